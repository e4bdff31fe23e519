/*
 * An immutable pair of changes for the counters h and f.
 */
package c0;

/** A change to the counters: h and f. */
public final class CounterDelta {
  public final int h;
  public final int f;

  public CounterDelta(int h, int f) {
    this.h = h;
    this.f = f;
  }
}
