/*
 * Sets the DRM type on the builder passed in; the builder is changed in place and nothing is
 * returned.
 */
package analytics;

import android.media.metrics.PlaybackMetrics;

/** Sets values on the platform's playback metrics builder. */
public final class MetricsHelper {
  private MetricsHelper() {}

  public static void setDrmType(PlaybackMetrics.Builder builder, int type) {
    builder.setDrmType(type);
  }
}
