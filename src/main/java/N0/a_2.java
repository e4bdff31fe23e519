package N0;

/** A sample: its content a, time b and duration c. */
public final class a_2 {
  public final Object a;
  public final long b;
  public final long c;

  public a_2(Object a, long b, long c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
