/*
 * A checked exception whose message and diagnosticInfo field both hold the platform's diagnostic
 * string.
 */
package codec;

/** A decoder failure with the platform's diagnostic info. */
public final class DecoderException extends Exception {
  public final String diagnosticInfo;

  public DecoderException(String diagnosticInfo) {
    super(diagnosticInfo);
    this.diagnosticInfo = diagnosticInfo;
  }
}
