/*
 * An immutable pair of an event time and the index of the period it falls in.
 */
package app.session.bridge;

/** Position info: event time in the period with index periodIndex. */
public class PositionInfo {
  public final long eventTime;
  public final int periodIndex;

  public PositionInfo(long eventTime, int periodIndex) {
    this.eventTime = eventTime;
    this.periodIndex = periodIndex;
  }
}
