/*
 * A Runnable that forwards one metrics event to the tracker's playback session, choosing the
 * report method by kind.
 */
package common;

import analytics.SessionStateTracker;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/** Reports an event to the playback session: 22 network, 23 error, 24 track change, 25 state. */
public final class EventMessage implements Runnable {
  public final int kind;
  public final SessionStateTracker tracker;
  public final Object event;

  public EventMessage(int kind, SessionStateTracker tracker, Object event) {
    this.kind = kind;
    this.tracker = tracker;
    this.event = event;
  }

  @Override
  public void run() {
    // The session is read from the tracker when the task runs, not when it is built.
    PlaybackSession session = tracker.playbackSession;
    switch (kind) {
      case 22:
        session.reportNetworkEvent((NetworkEvent) event);
        break;
      case 23:
        session.reportPlaybackErrorEvent((PlaybackErrorEvent) event);
        break;
      case 24:
        session.reportTrackChangeEvent((TrackChangeEvent) event);
        break;
      // Every kind other than 22, 23 and 24 is reported as a state event; an event of the wrong
      // class for its kind makes the cast throw ClassCastException.
      default:
        session.reportPlaybackStateEvent((PlaybackStateEvent) event);
        break;
    }
  }
}
