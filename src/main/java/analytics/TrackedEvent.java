/*
 * Immutable; a null command means the event belongs to no period, and ListenerSet.updateSessions
 * ignores such events.
 */
package analytics;

import source.SessionCommand;

/** A player event: the timeline at the time, and the period it belongs to, if any. */
public final class TrackedEvent {
  public final V.Timeline timeline;
  public final SessionCommand command;

  public TrackedEvent(V.Timeline timeline, SessionCommand command) {
    this.timeline = timeline;
    this.command = command;
  }
}
