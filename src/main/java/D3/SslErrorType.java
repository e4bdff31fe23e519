/*
 * Declaration order fixes each constant's ordinal, from DATE_INVALID at 0 to UNKNOWN at 6.
 */
package D3;

/** The SSL error types the other side names; UNKNOWN has no platform value. */
public enum SslErrorType {
  DATE_INVALID,
  EXPIRED,
  HOST_MISMATCH,
  INVALID,
  NOT_YET_VALID,
  UNTRUSTED,
  UNKNOWN
}
