/*
 * Checked exception; the cause and the error code are both fixed at construction.
 */
package V;

/** A playback exception with its error code. */
public class PlaybackException extends Exception {
  public final int errorCode;

  public PlaybackException(Throwable cause, int errorCode) {
    super(cause);
    this.errorCode = errorCode;
  }
}
