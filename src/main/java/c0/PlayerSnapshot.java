/*
 * An immutable wrapper holding one PlayerStateValues in r.
 */
package c0;

/** A player state, with its part r. */
public final class PlayerSnapshot {
  public final PlayerStateValues r;

  public PlayerSnapshot(PlayerStateValues r) {
    this.r = r;
  }
}
