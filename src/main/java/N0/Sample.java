/*
 * Immutable triple set once at construction; time and duration are plain longs with no unit fixed
 * here.
 */
package N0;

/** A sample: its content, time and duration. */
public final class Sample {
  public final Object content;
  public final long time;
  public final long duration;

  public Sample(Object content, long time, long duration) {
    this.content = content;
    this.time = time;
    this.duration = duration;
  }
}
