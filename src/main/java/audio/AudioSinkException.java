/*
 * A checked exception for an audio output that failed to initialise, carrying a numeric error
 * code.
 */
package audio;

/** An audio output that could not be initialised, with its error code. */
public final class AudioSinkException extends Exception {
  public final int errorCode;

  public AudioSinkException(int errorCode) {
    this.errorCode = errorCode;
  }
}
