package c0;

/** A player state, with its part r. */
public final class v_2 {
  public final u_2 r;

  public v_2(u_2 r) {
    this.r = r;
  }
}
