/*
 * Unchecked, so it can pass up through callers without being declared; ErrorReply.wrap reads its
 * code, message and details into the reply.
 */
package D3;

/** An error sent back to the other side: code, message and details. */
public final class ReplyError extends RuntimeException {
  public final String code;
  public final String details;

  public ReplyError(String code, String message, String details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
