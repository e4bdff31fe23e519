/*
 * An IOException that wraps an HTTP request's failure cause, with a numeric type telling the kind
 * of failure.
 */
package data;

import java.io.IOException;

/** An HTTP request that failed; type 1 is a failure to open the connection. */
public final class HttpStatusException extends IOException {
  public final int type;

  public HttpStatusException(Throwable cause, int type) {
    super(cause);
    this.type = type;
  }
}
