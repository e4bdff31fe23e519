package V;

/** A playback exception with its error code r. */
public class S_2 extends Exception {
  public final int r;

  public S_2(Throwable cause, int r) {
    super(cause);
    this.r = r;
  }
}
