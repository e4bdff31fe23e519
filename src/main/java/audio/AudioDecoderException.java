/*
 * A checked exception for audio that could not be written, carrying a numeric error code.
 */
package audio;

/** Audio that could not be written to the output, with its error code. */
public final class AudioDecoderException extends Exception {
  public final int errorCode;

  public AudioDecoderException(int errorCode) {
    this.errorCode = errorCode;
  }
}
