/*
 * Callbacks that a session's listeners receive for media item events, for player info changes with
 * their reasons, and for new state values keyed by event number.
 */
package media;

import app.session.bridge.PlayerSession;

/** Listens to a session's changes. */
public interface SessionEventListener {
  void onMediaItemEvent(int reason, MediaItemInfo mediaItem);

  /** The player info changed as event (0 timeline, 5 play-when-ready, 11 position) says. */
  void onPlayerInfoChanged(int event, PlayerSession playerInfo, int reason);

  /** A new value for event: 13 the merged commands, 7 the player state, 8 the selection. */
  void onStateChanged(int event, Object value);
}
