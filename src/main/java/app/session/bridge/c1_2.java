package app.session.bridge;

/** Player info: its position info c. */
public class c1_2 {
  public final G1_2 c;

  public c1_2(G1_2 c) {
    this.c = c;
  }

  /** A copy with the given position info. */
  public c1_2 j(G1_2 update) {
    return new c1_2(update);
  }
}
