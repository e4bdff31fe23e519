/*
 * Holds the target player; handled starts false, and isHandled simply reads that field.
 */
package app.session.bridge;

/** A session command request for a player; isHandled() is true once it has been handled. */
public class CommandRequest {
  public final Player player;
  public boolean handled;

  public CommandRequest(Player player) {
    this.player = player;
  }

  public boolean isHandled() {
    return handled;
  }
}
