package app.session.bridge;

/** Position info: event time c in the period with index periodIndex. */
public class PositionInfo {
  public final long c;
  public final int periodIndex;

  public PositionInfo(long c, int periodIndex) {
    this.c = c;
    this.periodIndex = periodIndex;
  }
}
