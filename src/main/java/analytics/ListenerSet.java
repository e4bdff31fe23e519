/*
 * Maps session ids to entries in creation order and tracks which entry is current; state changes
 * run under the object's lock. An event first finds or creates the session for its period, then
 * marks it created and makes it current, and the SessionStateTracker hears when the current
 * session changes. Discontinuities and finishAllSessions remove sessions and report each created
 * one as finished.
 */
package analytics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import source.SessionCommand;

/** The session manager: a session per period, the current one, each end told to the listener. */
public final class ListenerSet {
  public final SessionStateTracker listener;
  public final Map<String, ListenerEntry> sessions = new LinkedHashMap<>();
  public V.Timeline currentTimeline;
  public String currentSessionId;

  public ListenerSet(SessionStateTracker listener) {
    this.listener = listener;
  }

  /** The id of the session for the command's period; a new session when there is none. */
  public synchronized String sessionIdFor(V.Timeline timeline, SessionCommand command) {
    for (ListenerEntry entry : sessions.values()) {
      // A period matches an existing session only when both the window sequence number and the
      // media id are the same.
      if (entry.command.windowSequenceNumber == command.windowSequenceNumber
          && entry.command.mediaId.equals(command.mediaId)) {
        return entry.sessionId;
      }
    }
    ListenerEntry entry = new ListenerEntry(UUID.randomUUID().toString(), command);
    sessions.put(entry.sessionId, entry);
    return entry.sessionId;
  }

  /** Creates the event's session and makes it the current one. */
  public synchronized void updateSessions(TrackedEvent event) {
    if (event.command == null) {
      return;
    }
    String sessionId = sessionIdFor(event.timeline, event.command);
    sessions.get(sessionId).isCreated = true;
    // The listener is told only on a change, so repeated events in the same session do not end and
    // restart its metrics.
    if (!sessionId.equals(currentSessionId)) {
      currentSessionId = sessionId;
      listener.onSessionActive(sessionId);
    }
  }

  public void handleEvent(TrackedEvent event) {
    updateSessions(event);
  }

  /** Finishes the sessions the event has moved past, then updates. */
  public synchronized void handleDiscontinuity(TrackedEvent event, int reason) {
    drop(event, false);
    updateSessions(event);
  }

  public synchronized void finishAllSessions(TrackedEvent event) {
    drop(event, true);
  }

  public synchronized void clearCurrentSession(ListenerEntry entry) {
    currentSessionId = null;
  }

  private void drop(TrackedEvent event, boolean all) {
    // Removing through the iterator avoids a ConcurrentModificationException while walking the
    // map. drop is called only from synchronized methods, so it always runs under the lock.
    Iterator<ListenerEntry> it = sessions.values().iterator();
    while (it.hasNext()) {
      ListenerEntry entry = it.next();
      if (all || entry.isFinishedAt(event)) {
        it.remove();
        if (entry.isCreated) {
          // The current id is cleared before the listener hears of the finish.
          if (entry.sessionId.equals(currentSessionId)) {
            clearCurrentSession(entry);
          }
          listener.onSessionFinished(event, entry.sessionId);
        }
      }
    }
  }
}
