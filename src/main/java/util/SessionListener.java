/*
 * Receives the event flags of one player update along with the tracker they apply to.
 */
package util;

import media.EventFlags;

/** Hears the player's events of one update, for the tracker handed in. */
public interface SessionListener {
  void updateSessionState(Object tracker, EventFlags set);
}
