/*
 * Receives session changes from its own ListenerSet and keeps one PlaybackMetrics.Builder for the
 * active session. onSessionActive closes the previous builder and opens a new one;
 * onSessionFinished closes it only when the finished session is the active one. Closing builds the
 * metrics with the underrun count, hands the report to the executor, and resets the builder to
 * null and the count to zero. Track changes go to the same executor as EventMessage tasks.
 */
package analytics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import common.EventMessage;
import data.MediaItemEvent;
import java.util.concurrent.Executor;
import source.SessionCommand;

/**
 * Playback analytics for one platform playback session: the state each update reads and writes.
 * Its events are queued on the executor; the active session's metrics go out when it ends.
 */
public final class SessionStateTracker {
  public final Context context;
  public final PlaybackSession playbackSession;
  public final Executor executor;
  public final ListenerSet sessionManager = new ListenerSet(this);
  /**
   * Track change times are measured from this elapsedRealtime value.
   */
  public final long startTimeMs = SystemClock.elapsedRealtime();
  public PlaybackMetrics.Builder metricsBuilder;
  public String activeSessionId;
  public MediaItemEvent pendingVideoFormat, pendingAudioFormat, pendingTextFormat;
  public V.Format currentVideoFormat, currentAudioFormat, currentTextFormat;
  public V.PlaybackException pendingError;
  public int playerState, discontinuityReason, underrunCount, networkType, metricsState;
  public boolean isSeeking, hasFatalError, metricsChanged;

  public SessionStateTracker(Context context, PlaybackSession playbackSession, Executor executor) {
    this.context = context;
    this.playbackSession = playbackSession;
    this.executor = executor;
  }

  /** A timeline of listed items has no live windows, so an item it holds plays on demand. */
  public void updateTimelineMetrics(V.Timeline timeline, SessionCommand command) {
    // metricsBuilder is null before the first onSessionActive and after the active session
    // finishes, so this needs an active session whenever the item is found.
    if (command != null && command.indexIn(timeline) >= 0) {
      metricsBuilder.setPlaybackType(PlaybackMetrics.PLAYBACK_TYPE_VOD);
      metricsChanged = true;
    }
  }

  /** Queues a track change of the type; a null format turns the track off. */
  public void reportTrackChange(int type, long timeMs, V.Format format, int reason) {
    TrackChangeEvent.Builder builder =
        new TrackChangeEvent.Builder(type).setTimeSinceCreatedMillis(timeMs - startTimeMs);
    if (format == null) {
      // An off track sets no reason, width or MIME type.
      builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    } else {
      builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON).setTrackChangeReason(reason);
      builder.setWidth(format.width);
      if (format.mimeType != null) {
        builder.setSampleMimeType(format.mimeType);
      }
    }
    executor.execute(new EventMessage(24, this, builder.build()));
  }

  public boolean isReadyToReport(MediaItemEvent event) {
    // Only events of the session manager's current session count as ready.
    return event != null && event.sessionId.equals(sessionManager.currentSessionId);
  }

  /** Ends the metrics of the previous active session and starts new ones. */
  public void onSessionActive(String sessionId) {
    // Reporting first closes the old builder, so its underrun count is not carried into the new
    // session.
    reportMetrics();
    activeSessionId = sessionId;
    metricsBuilder = new PlaybackMetrics.Builder();
  }

  public void onSessionFinished(TrackedEvent event, String sessionId) {
    // Only the active session owns the builder; finishing any other session leaves the metrics
    // alone.
    if (sessionId.equals(activeSessionId)) {
      reportMetrics();
      activeSessionId = null;
    }
  }

  private void reportMetrics() {
    if (metricsBuilder != null) {
      // The metrics are built here on the caller's thread, so the executor task only sends a
      // finished report.
      PlaybackMetrics metrics = metricsBuilder.setAudioUnderrunCount(underrunCount).build();
      executor.execute(() -> playbackSession.reportPlaybackMetrics(metrics));
      metricsBuilder = null;
      // Clearing the builder makes another call do nothing until onSessionActive opens a new one.
      underrunCount = 0;
    }
  }
}
