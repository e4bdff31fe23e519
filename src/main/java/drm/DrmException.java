/*
 * An IOException for DRM session errors that wraps the underlying cause.
 */
package drm;

import java.io.IOException;

/** A DRM session error; its cause tells what failed. */
public final class DrmException extends IOException {
  public DrmException(Throwable cause) {
    super(cause);
  }
}
