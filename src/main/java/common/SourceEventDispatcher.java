/*
 * An immutable pairing of a window index with the period id whose media source events it sends.
 */
package common;

import source.SessionCommand;

/** Sends a media source's events for one window and period. */
public final class SourceEventDispatcher {
  public final int windowIndex;
  public final SessionCommand periodId;

  public SourceEventDispatcher(int windowIndex, SessionCommand periodId) {
    this.windowIndex = windowIndex;
    this.periodId = periodId;
  }
}
