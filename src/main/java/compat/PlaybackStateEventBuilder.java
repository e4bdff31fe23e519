/*
 * A static factory that returns a fresh platform PlaybackStateEvent builder on each call; the
 * class cannot be instantiated.
 */
package compat;

import android.media.metrics.PlaybackStateEvent;

/** Makes the platform's playback state event builder. */
public final class PlaybackStateEventBuilder {
  private PlaybackStateEventBuilder() {}

  public static PlaybackStateEvent.Builder newBuilder() {
    return new PlaybackStateEvent.Builder();
  }
}
