/*
 * Holds a list of media items, one per window. Equality and hash code follow that list, so two
 * timelines with equal item lists compare equal and hash alike.
 */
package V;

import java.util.List;
import media.MediaItemInfo;
import media.TimelineWindow;

/** A timeline: its windows, one media item each. */
public final class Timeline {
  public final List<MediaItemInfo> items;

  public Timeline(List<MediaItemInfo> items) {
    this.items = items;
  }

  public int getWindowCount() {
    return items.size();
  }

  /** Fills the window with the item at index; the position is not used here. */
  public TimelineWindow getWindow(int index, TimelineWindow window, long position) {
    // The caller's window object is filled in and returned; no new one is made. An index outside 0
    // to getWindowCount() - 1 throws from List.get.
    window.mediaItem = items.get(index);
    return window;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Timeline && items.equals(((Timeline) o).items);
  }

  @Override
  public int hashCode() {
    return items.hashCode();
  }
}
