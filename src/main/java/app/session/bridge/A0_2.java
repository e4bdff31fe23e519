package app.session.bridge;

import android.os.Handler;

/** A session controller: tasks run on its handler e, and its listener hears the session. */
public class A0_2 {
  public final Handler e;
  public final n1_2 listener;
  public boolean connected;
  public boolean released;

  public A0_2(Handler e, n1_2 listener) {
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
