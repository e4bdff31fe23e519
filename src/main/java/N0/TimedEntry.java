/*
 * Immutable pair of a time and its value.
 */
package N0;

/** A stored entry: time and value. */
public final class TimedEntry {
  public final long time;
  public final Object value;

  public TimedEntry(long time, Object value) {
    this.time = time;
    this.value = value;
  }
}
