package V;

/** A track group: its a formats. */
public final class k0_2 {
  public final int a;
  public final q_2[] formats;

  public k0_2(q_2... formats) {
    this.a = formats.length;
    this.formats = formats;
  }
}
