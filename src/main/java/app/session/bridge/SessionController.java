/*
 * Pairs a controller's handler with its listener and tracks whether the controller is connected or
 * released.
 */
package app.session.bridge;

import android.os.Handler;

/** A session controller: tasks run on its handler, and its listener hears the session. */
public class SessionController {
  public final Handler handler;
  public final ControllerListener listener;
  public boolean connected;
  public boolean released;

  public SessionController(Handler handler, ControllerListener listener) {
    this.handler = handler;
    this.listener = listener;
  }

  public void post(Runnable task) {
    handler.post(task);
  }

  public void release() {
    released = true;
    // Removing with a null token drops every pending task and message, so work posted earlier no
    // longer runs.
    handler.removeCallbacksAndMessages(null);
  }

  public void markConnected() {
    // The flag is set before notifying, so the listener already sees the controller as connected.
    connected = true;
    listener.onConnected();
  }
}
