/*
 * Tracks one session by a generated id and the period's SessionCommand. isCreated starts false and
 * is set once an event lands in this session; only created sessions are reported when dropped.
 */
package analytics;

import source.SessionCommand;

/** One session of the session manager: its id, its period, and whether it was created. */
public final class ListenerEntry {
  public final String sessionId;
  public final SessionCommand command;
  public boolean isCreated;

  public ListenerEntry(String sessionId, SessionCommand command) {
    this.sessionId = sessionId;
    this.command = command;
  }

  /** Valid unless the change from previous to current removed its item. */
  public boolean isValidIn(V.Timeline previous, V.Timeline current) {
    // A negative indexIn counts as absent. Example: an item at index 2 in previous and missing
    // from current gives false, while an item present in current, or absent from both, gives true.
    return command.indexIn(current) >= 0 || command.indexIn(previous) < 0;
  }

  /** Finished once an event belongs to a later window. */
  public boolean isFinishedAt(TrackedEvent event) {
    // Example: an entry at sequence 3 and an event at 4 give true; an event with no command never
    // finishes a session.
    return event.command != null
        && event.command.windowSequenceNumber > command.windowSequenceNumber;
  }
}
