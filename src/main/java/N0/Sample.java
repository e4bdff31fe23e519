package N0;

/** A sample: its content a, time b and duration c. */
public final class Sample {
  public final Object a;
  public final long b;
  public final long c;

  public Sample(Object a, long b, long c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
