package app.session.bridge;

/** A session command request for the player t; i() is true once it has been handled. */
public class J0_2 {
  public final y1 t;
  public boolean handled;

  public J0_2(y1 t) {
    this.t = t;
  }

  public boolean i() {
    return handled;
  }
}
