/*
 * Names a media period by its item's media id and window sequence number, and finds the first
 * timeline window whose item has that media id.
 */
package source;

import java.util.Objects;
import media.TimelineWindow;

/** The media period a load or event belongs to: its item's media id and its window's sequence. */
public final class SessionCommand {
  public final String mediaId;
  public final long windowSequenceNumber;

  public SessionCommand(String mediaId, long windowSequenceNumber) {
    this.mediaId = mediaId;
    this.windowSequenceNumber = windowSequenceNumber;
  }

  /** The index of this period's item in the timeline, or -1. */
  public int indexIn(V.Timeline timeline) {
    TimelineWindow window = new TimelineWindow();
    // A null timeline skips the loop and gives -1. Objects.equals also treats a null id as equal
    // to a null item id.
    for (int i = 0; timeline != null && i < timeline.getWindowCount(); i++) {
      if (Objects.equals(timeline.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
        return i;
      }
    }
    return -1;
  }
}
