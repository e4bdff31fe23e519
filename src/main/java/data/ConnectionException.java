/*
 * An IOException that wraps the cause of a failed or broken connection.
 */
package data;

import java.io.IOException;

/** A connection that could not be made or broke off. */
public final class ConnectionException extends IOException {
  public ConnectionException(Throwable cause) {
    super(cause);
  }
}
