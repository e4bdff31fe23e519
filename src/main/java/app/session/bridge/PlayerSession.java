/*
 * A mutable snapshot of a session's player info; callers set fields directly and read the current
 * media item through the timeline.
 */
package app.session.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import media.MediaItemInfo;
import media.TimelineWindow;
import media.TrackGroupKey;

/** A snapshot of the player's info as a session sends it, with the reason of each change. */
public final class PlayerSession {
  public Long oldPosition = 0L;
  public Long newPosition = 0L;
  public int discontinuityReason;
  public int mediaItemTransitionReason;
  public int timelineChangeReason;
  public int playWhenReadyChangeReason;
  public boolean playWhenReady;
  /**
   * It starts with an empty timeline, so a fresh snapshot has no current media item.
   */
  public V.Timeline timeline = new V.Timeline(List.of());
  public int mediaItemIndex;
  public Map<String, TrackGroupKey> trackGroupsById = new HashMap<>();

  /** The current media item, or null when the timeline has none at the index. */
  public MediaItemInfo getMediaItemInfo() {
    // Any index at or past the window count yields null, including index 0 on an empty timeline.
    return mediaItemIndex < timeline.getWindowCount()
        ? timeline.getWindow(mediaItemIndex, new TimelineWindow(), 0L).mediaItem
        : null;
  }
}
