package app.session.bridge;

/** Rules for position info. */
public final class r1_2 {
  private r1_2() {}

  /** True when the update and the current position info are in the same period. */
  public static boolean e(G1_2 update, G1_2 current) {
    return update.periodIndex == current.periodIndex;
  }
}
