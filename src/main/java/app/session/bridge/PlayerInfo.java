package app.session.bridge;

/** Player info: its position info c. */
public class PlayerInfo {
  public final PositionInfo c;

  public PlayerInfo(PositionInfo c) {
    this.c = c;
  }

  /** A copy with the given position info. */
  public PlayerInfo j(PositionInfo update) {
    return new PlayerInfo(update);
  }
}
