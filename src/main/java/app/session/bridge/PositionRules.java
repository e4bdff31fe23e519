/*
 * A static helper for comparing position infos.
 */
package app.session.bridge;

/** Rules for position info. */
public final class PositionRules {
  private PositionRules() {}

  /** True when the update and the current position info are in the same period. */
  public static boolean inSamePeriod(PositionInfo update, PositionInfo current) {
    // Only the period index counts, so differing event times within one period still match.
    return update.periodIndex == current.periodIndex;
  }
}
