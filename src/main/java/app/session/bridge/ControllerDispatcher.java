/*
 * Moves each player event onto the controller's handler. dispatch only posts, so the callback runs
 * later, in posting order, and never inside the caller.
 */
package app.session.bridge;

import android.os.Handler;
import media.PlayerEvent;
import media.SessionEventListener;

/** Runs player events with the controller's callback on the controller's handler. */
public final class ControllerDispatcher {
  public Handler handler;
  public SessionEventListener callback;

  public void dispatch(PlayerEvent event) {
    // handler and callback must be set before the first dispatch; callback is read when the posted
    // task runs, not when it is posted.
    handler.post(() -> event.applyCallback(callback));
  }
}
