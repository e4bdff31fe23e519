/*
 * Holds a session's mutable state; the controller is weakly referenced, so it can be garbage
 * collected while the session lives.
 */
package app.session.bridge;

import java.lang.ref.WeakReference;

/** A media session: its player, the player's info and its controller. */
public final class SessionImpl {
  public PlayerSession playerInfo = new PlayerSession();
  public WeakReference<ControllerInfo> controllerRef;
  public SessionPlayer player;
}
