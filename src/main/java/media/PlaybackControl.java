/*
 * The read-only player queries the analytics rely on; none of these methods change the player.
 */
package media;

/** The player, as the analytics read it. */
public interface PlaybackControl {
  CommandAvailability getCurrentTracks();

  int getPlaybackState();

  V.PlaybackException getPlayerError();

  boolean getPlayWhenReady();

  int getPlaybackSuppressionReason();
}
