/*
 * An immutable wrapper around the info that names a session.
 */
package app.session.bridge;

/** A session token; info holds the session it names. */
public class SessionToken {
  public final SessionTokenInfo info;

  public SessionToken(SessionTokenInfo info) {
    this.info = info;
  }
}
