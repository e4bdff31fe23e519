/*
 * A checked exception for failed decoder initialisation, carrying a numeric error code.
 */
package codec;

/** A decoder that could not be initialised, with its error code. */
public final class DecoderInitException extends Exception {
  public final int errorCode;

  public DecoderInitException(int errorCode) {
    this.errorCode = errorCode;
  }
}
