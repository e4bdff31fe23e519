package app.session.bridge;

/** A session token; a holds the session it names. */
public class SessionToken {
  public final SessionTokenInfo a;

  public SessionToken(SessionTokenInfo a) {
    this.a = a;
  }
}
