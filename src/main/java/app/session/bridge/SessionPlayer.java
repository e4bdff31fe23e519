/*
 * The session drives its player only through this interface, which also reports whether a numbered
 * command is available.
 */
package app.session.bridge;

import media.PlayerCommandResult;

/** The player a session drives. */
public interface SessionPlayer {
  void applyCommandResult(PlayerCommandResult result);

  boolean isCommandAvailable(int command);

  V.Timeline getTimeline();

  void removeMediaItem(int index);
}
