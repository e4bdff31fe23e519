package app.session.bridge;

/** A session command request for the player t; i() is true once it has been handled. */
public class CommandRequest {
  public final Player t;
  public boolean handled;

  public CommandRequest(Player t) {
    this.t = t;
  }

  public boolean i() {
    return handled;
  }
}
