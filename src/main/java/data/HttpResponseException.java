/*
 * An IOException that records the unexpected HTTP response code; it carries no message or cause.
 */
package data;

import java.io.IOException;

/** An HTTP response with an unexpected response code. */
public final class HttpResponseException extends IOException {
  public final int responseCode;

  public HttpResponseException(int responseCode) {
    this.responseCode = responseCode;
  }
}
