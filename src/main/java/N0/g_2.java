package N0;

/** A stored entry: time and value. */
public final class g_2 {
  public final long time;
  public final Object value;

  public g_2(long time, Object value) {
    this.time = time;
    this.value = value;
  }
}
