/*
 * Wraps the constructors of the platform builders, so each call gives a fresh, empty builder; the
 * android.media.metrics classes need SDK 31 or later.
 */
package analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;

/** Makes the platform's error and network event builders. */
public final class MetricsBuilder {
  private MetricsBuilder() {}

  public static PlaybackErrorEvent.Builder newErrorEventBuilder() {
    return new PlaybackErrorEvent.Builder();
  }

  public static NetworkEvent.Builder newNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }
}
