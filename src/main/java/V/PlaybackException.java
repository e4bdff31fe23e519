package V;

/** A playback exception with its error code r. */
public class PlaybackException extends Exception {
  public final int r;

  public PlaybackException(Throwable cause, int r) {
    super(cause);
    this.r = r;
  }
}
