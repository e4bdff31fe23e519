package app.session.bridge;

import android.os.Handler;

/** A session controller: tasks run on its handler e, and its listener hears the session. */
public class SessionController {
  public final Handler e;
  public final ControllerListener listener;
  public boolean connected;
  public boolean released;

  public SessionController(Handler e, ControllerListener listener) {
    this.e = e;
    this.listener = listener;
  }

  public void b(Runnable task) {
    e.post(task);
  }

  public void release() {
    released = true;
    e.removeCallbacksAndMessages(null);
  }

  public void a() {
    connected = true;
    listener.onConnected();
  }
}
