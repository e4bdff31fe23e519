/*
 * An IOException that wraps the cause of content that could not be read.
 */
package data;

import java.io.IOException;

/** Content that could not be read. */
public final class ContentException extends IOException {
  public ContentException(Throwable cause) {
    super(cause);
  }
}
