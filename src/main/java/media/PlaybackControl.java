package media;

/** The player, as the analytics read it. */
public interface PlaybackControl {
  CommandAvailability getCurrentTracks();

  int getPlaybackState();

  V.S_2 getPlayerError();

  boolean getPlayWhenReady();

  int getPlaybackSuppressionReason();
}
