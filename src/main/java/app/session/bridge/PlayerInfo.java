/*
 * An immutable holder of position info; a change produces a new instance rather than mutating this
 * one.
 */
package app.session.bridge;

/** Player info: its position info. */
public class PlayerInfo {
  public final PositionInfo positionInfo;

  public PlayerInfo(PositionInfo positionInfo) {
    this.positionInfo = positionInfo;
  }

  /** A copy with the given position info. */
  public PlayerInfo withPositionInfo(PositionInfo update) {
    return new PlayerInfo(update);
  }
}
