package app.session.bridge;

/** A session command's result with its code a (0 on success). */
public class SessionResult {
  public final int a;

  public SessionResult(int a) {
    this.a = a;
  }
}
