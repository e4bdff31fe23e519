package analytics;

import source.SessionCommand;

/** A player event: the timeline at the time, and the period it belongs to, if any. */
public final class TrackedEvent {
  public final V.j0_2 timeline;
  public final SessionCommand command;

  public TrackedEvent(V.j0_2 timeline, SessionCommand command) {
    this.timeline = timeline;
    this.command = command;
  }
}
