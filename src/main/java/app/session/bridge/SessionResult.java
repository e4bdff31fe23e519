/*
 * An immutable result code for a session command; zero means success.
 */
package app.session.bridge;

/** A session command's result with its code (0 on success). */
public class SessionResult {
  public final int code;

  public SessionResult(int code) {
    this.code = code;
  }
}
