/*
 * Merges an incoming player snapshot with the previous one when the incoming one omits its
 * timeline, and returns the snapshot paired with metadata saying what is still omitted.
 */
package app.session.bridge;

import android.util.Pair;
import media.PlaybackState;

/** Merges player info that arrives with parts left out onto the info before it. */
public final class MediaItemProcessor {
  private MediaItemProcessor() {}

  /**
   * The new info and what it still leaves out. An omitted timeline is taken from the old info
   * when command 17 (get timeline) is available, and stays omitted if the old info omitted it.
   */
  public static Pair<PlayerSession, MediaItemMetadata> mergePlayerInfo(
      PlayerSession oldSession,
      MediaItemMetadata oldMetadata,
      PlayerSession newSession,
      MediaItemMetadata newMetadata,
      PlaybackState commands) {
    // Both conditions must hold; otherwise the new snapshot and metadata pass through unchanged,
    // so the timeline stays omitted.
    if (newMetadata.timelineOmitted && commands.commands.contains(17)) {
      // This mutates newSession in place, so the caller's object also carries the old timeline.
      newSession.timeline = oldSession.timeline;
      // The old info's flag is copied, so if the old info also lacked a timeline, the result still
      // reports it as omitted.
      return Pair.create(newSession, new MediaItemMetadata(oldMetadata.timelineOmitted));
    }
    return Pair.create(newSession, newMetadata);
  }
}
