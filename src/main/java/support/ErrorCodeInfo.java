/*
 * Pairs a metrics error code with its sub-error code.
 */
package support;

/** A metrics error code and sub-error code. */
public final class ErrorCodeInfo {
  public final int errorCode;
  public final int subErrorCode;

  /**
   * Only the first two arguments are stored.
   */
  public ErrorCodeInfo(int errorCode, int subErrorCode, int unused) {
    this.errorCode = errorCode;
    this.subErrorCode = subErrorCode;
  }
}
