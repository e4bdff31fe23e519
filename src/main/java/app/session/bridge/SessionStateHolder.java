/*
 * Keeps a controller's view of its session: the command sets from session and player, custom
 * command names, track selections and player info snapshots. The static helpers derive the usable
 * selection. resolveSelection picks the requested or fallback items, and filterSelection keeps
 * those the command sets allow, capped by a count. notifyPlayerInfoChanged turns each non-null
 * change reason into a listener event.
 */
package app.session.bridge;

import collect.TrackSelection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import media.MediaItemInfo;
import media.PlaybackState;
import media.SessionEventListener;

/** A controller's view of its session: command sets, selections, player info and listeners. */
public final class SessionStateHolder {
  public Object controllerStub;
  public boolean connected;
  public PlaybackState sessionPlaybackState = new PlaybackState();
  public PlaybackState playerPlaybackState = new PlaybackState();
  public PlaybackState mergedPlaybackState = new PlaybackState();
  public PlayerState playerState = new PlayerState();
  public TrackSelection requestedSelection = new TrackSelection();
  public TrackSelection extraSelection = new TrackSelection();
  public TrackSelection resolvedSelection = new TrackSelection();
  public TrackSelection filteredSelection = new TrackSelection();
  /** The most items a selection holds. */
  public int selectionOptions = Integer.MAX_VALUE;
  public final ListenerList listeners = new ListenerList();
  public final ControllerDispatcher dispatcher = new ControllerDispatcher();
  public PlayerSession playerSession = new PlayerSession();
  public PlayerSession pendingPlayerSession;
  public MediaItemMetadata pendingMetadata;
  /** Updates sent and not yet answered, by sequence number. */
  public final Set<Integer> pendingUpdates = new HashSet<>();

  public boolean isConnected() {
    return connected;
  }

  /** The commands in both sets. */
  public static PlaybackState intersect(PlaybackState first, PlaybackState second) {
    // Copies first so neither argument's set changes; for example, {1,2,3} and {2,3,4} give {2,3}.
    Set<Integer> both = new HashSet<>(first.commands);
    both.retainAll(second.commands);
    return new PlaybackState(both.toArray(new Integer[0]));
  }

  /** The requested items, or else the extra ones, that are available; at most options. */
  public static TrackSelection resolveSelection(
      TrackSelection requested,
      TrackSelection extra,
      PlayerState playerState,
      PlaybackState commands,
      int options) {
    // An empty request falls back to extra; the empty exclusion list passed next means only
    // availability and the cap filter the items.
    TrackSelection items = requested.isEmpty() ? extra : requested;
    return filterSelection(items, new TrackSelection(), options, playerState, commands);
  }

  /** The available items of resolved that extra lacks; at most options. */
  public static TrackSelection filterSelection(
      TrackSelection resolved,
      TrackSelection extra,
      int options,
      PlayerState playerState,
      PlaybackState commands) {
    List<Object> kept = new ArrayList<>();
    for (Object item : resolved) {
      // A command code needs the command set; any other item is a custom command name.
      Set<?> available = item instanceof Integer ? commands.commands : playerState.commands;
      // Items keep their input order, and once options items are kept the rest are dropped; a
      // duplicate input item is kept each time it passes. Example: [1, "like", 2] with commands
      // {1}, names {"like"} and options 1 gives [1].
      if (kept.size() < options && !extra.contains(item) && available.contains(item)) {
        kept.add(item);
      }
    }
    return new TrackSelection(kept.toArray());
  }

  /** Tells the listeners of each change whose reason is not null. */
  public void notifyPlayerInfoChanged(
      PlayerSession oldSession,
      PlayerSession newSession,
      Integer timelineReason,
      Integer playWhenReadyReason,
      Integer discontinuityReason,
      Integer mediaItemReason) {
    // The arrays run in parallel: the timeline reason goes to event 0, play-when-ready to 5 and
    // discontinuity to 11.
    Integer[] reasons = {timelineReason, playWhenReadyReason, discontinuityReason};
    int[] events = {0, 5, 11};
    for (int i = 0; i < 3; i++) {
      // The lambda cannot capture the changing loop index, so it captures these per-iteration
      // locals instead.
      int event = events[i];
      Integer reason = reasons[i];
      if (reason != null) {
        listeners.sendEvent(event, listener ->
            ((SessionEventListener) listener).onPlayerInfoChanged(event, newSession, reason));
      }
    }
    if (mediaItemReason != null) {
      // The media item is looked up once from the new snapshot; it is null when the index is past
      // the timeline.
      MediaItemInfo mediaItem = newSession.getMediaItemInfo();
      listeners.sendEvent(1, new CallbackAdapter(3, mediaItem, mediaItemReason));
    }
  }
}
