package c0;

/** A change to the counters: h and f. */
public final class g_2 {
  public final int h;
  public final int f;

  public g_2(int h, int f) {
    this.h = h;
    this.f = f;
  }
}
