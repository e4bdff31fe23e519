/*
 * Wraps the player's current track groups and answers whether any track of a given type is
 * selected.
 */
package media;

import java.util.List;

/** The player's current tracks, by group. */
public final class CommandAvailability {
  public final List<TrackGroupInfo> groups;

  public CommandAvailability(List<TrackGroupInfo> groups) {
    this.groups = groups;
  }

  /** Whether a track of the type is selected. */
  public boolean isAvailable(int trackType) {
    for (TrackGroupInfo info : groups) {
      // A group of another type fails the loop test at once; for a matching group, trackSelected
      // needs at least length entries.
      for (int i = 0; info.group.type == trackType && i < info.length; i++) {
        if (info.trackSelected[i]) {
          return true;
        }
      }
    }
    return false;
  }
}
