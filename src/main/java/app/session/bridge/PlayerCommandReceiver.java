/*
 * A callback that takes the player and the sending controller of a session command.
 */
package app.session.bridge;

/** Receives the player of a session command and the controller that sent it. */
public interface PlayerCommandReceiver {
  void d(Player player, SessionController controller);
}
