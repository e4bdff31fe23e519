/*
 * Tests how CallbackAdapter feeds a SessionStateTracker that builds platform playback metrics.
 * Every message the tracker sends is collected in sent. The update helper builds a SessionAdapter
 * holding one event per flag and runs kind 0 against a fake player whose tracks, state and error
 * fields each test sets. The cases cover load data, pending formats, choice of DRM extractor,
 * error codes, DRM type, playback state and session cleanup.
 */
package app.session.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.media.*;
import android.media.metrics.*;
import android.net.ConnectivityManager;
import android.system.*;
import com.google.android.gms.internal.ads.xF;
import common.*;
import data.*;
import java.io.*;
import java.net.*;
import java.util.*;
import media.*;
import media.MediaItemInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import source.*;

@RunWith(RobolectricTestRunner.class)
public class PlaybackAnalyticsTest {
  private final List<Runnable> sent = new ArrayList<>();
  private final SessionStateTracker tracker =
      new SessionStateTracker(RuntimeEnvironment.getApplication(), null, sent::add);
  private final TrackedEvent none = new TrackedEvent(null, null);
  private int state;
  private V.PlaybackException error;
  private CommandAvailability tracks;
  private final PlaybackControl player = new PlaybackControl() {
    public CommandAvailability getCurrentTracks() { return tracks; }
    public int getPlaybackState() { return state; }
    public V.PlaybackException getPlayerError() { return error; }
    public boolean getPlayWhenReady() { return true; }
    public int getPlaybackSuppressionReason() { return 0; }
  };

  private void update(TrackedEvent event, int... flags) {
    SessionAdapter adapter = new SessionAdapter();
    for (int flag : flags) {
      adapter.events.put(flag, event);
    }
    new CallbackAdapter(0, adapter, player).updateSessionState(tracker, new EventFlags(flags));
  }

  /**
   * Keeps only the event messages of the given kind, in the order they were sent.
   */
  private List<Object> events(int kind) {
    return sent.stream().filter(r -> r instanceof EventMessage && ((EventMessage) r).kind == kind)
        .map(r -> ((EventMessage) r).event).toList();
  }

  @Test
  public void acceptSendsLoadDataToSink() {
    SessionCommand period = new SessionCommand("a", 0);
    xF load = new xF(1, null);
    Object[] got = new Object[1];
    // Kind 5 passes the dispatcher's window index 2 and its period, together with the load data,
    // to the sink.
    new CallbackAdapter(5, new SourceEventDispatcher(2, period), load)
        .accept((EventSink) (window, id, data) -> got[0] = List.of(window, id, data));
    assertEquals(List.of(2, period, load), got[0]);
  }

  @Test
  public void applyCallbackParksFormatsByTrackType() {
    V.Format format = new V.Format("v", 640, null);
    SessionCommand period = new SessionCommand("a", 0);
    // With no period and track type 0, no video format is parked.
    new CallbackAdapter(0, none, new xF(0, format)).applyCallback(tracker);
    assertNull(tracker.pendingVideoFormat);
    // Types 1 to 3 each park the format in one of the pending slots, and the assertions check that
    // all three are filled.
    for (int type = 1; type < 4; type++) {
      new CallbackAdapter(0, new TrackedEvent(null, period), new xF(type, format)).applyCallback(tracker);
    }
    assertSame(format, tracker.pendingVideoFormat.format);
    assertSame(format, tracker.pendingTextFormat.format);
    assertSame(format, tracker.pendingAudioFormat.format);
  }

  @Test
  public void extractorIsCryptoWhenDrmSupportsTheFormat() {
    MediaSourceFactory factory = new MediaSourceFactory(new text.DrmSessionManager() {
      public boolean supports(V.Format format) { return format.drmData != null; }
      public Object create(V.Format format) { return "session"; }
    });
    // A format with DRM data that the manager supports gets a crypto extractor holding the created
    // session. A format without DRM data gets the default extractor.
    q0.Extractor extractor = new CallbackAdapter(0, factory, new V.Format("v", -1, new V.DrmData())).e(null, null)[0];
    assertEquals("session", ((crypto.CryptoExtractor) extractor).session);
    assertTrue(new CallbackAdapter(0, factory, new V.Format("v", -1, null)).e(null, null)[0] instanceof DefaultExtractor);
  }

  /**
   * Clears sent, sets the pending error and runs flag 5, then reads the first kind-23 event as
   * "code/sub-code".
   */
  private String code(V.PlaybackException exception) {
    sent.clear();
    tracker.pendingError = exception;
    update(none, 5);
    PlaybackErrorEvent event = (PlaybackErrorEvent) events(23).get(0);
    return event.getErrorCode() + "/" + event.getSubErrorCode();
  }

  private String code(Throwable cause) {
    // Wraps the cause in a playback exception with code 1000.
    return code(new V.PlaybackException(cause, 1000));
  }

  @Test
  public void errorsMapToMetricsCodes() {
    assertEquals("20/0", code(new V.PlaybackException(null, 1001)));
    // An HTTP 404 gives code 5, with the status as the sub-code.
    assertEquals("5/404", code(new HttpResponseException(404)));
    assertEquals("6/0", code(new ConnectionException(new UnknownHostException())));
    assertEquals("21/0", code(new V.PlaybackException(new IOException(), 1002)));
    assertEquals("24/0", code(new drm.DrmException(new NotProvisionedException(""))));
    Throwable file = new FileNotFoundException().initCause(new ErrnoException("", OsConstants.EACCES));
    assertEquals("32/0", code(new ContentException(file)));
    assertEquals("15/0", code(new playback.MediaCodecException(new Exception(), 1000, 1, 3)));
    assertEquals("13/-5", code(new codec.DecoderException("codec_neg_5")));
    assertEquals("17/7", code(new audio.AudioSinkException(7)));
    assertEquals("28/1", code(new MediaCodec.CryptoException(MediaDrm.ErrorCodes.ERROR_NO_KEY, "")));
    assertEquals("22/0", code(new IllegalStateException()));
    // With no active network, the same unknown-host error maps to 3 instead of 6, so the code
    // depends on the network state.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
        .setActiveNetworkInfo(null);
    assertEquals("3/0", code(new ConnectionException(new UnknownHostException())));
  }

  /**
   * Builds one selected group whose format carries the given schemes, then reads the DRM type
   * written to a fresh metrics builder on flag 2.
   */
  private int drmType(V.DrmScheme... data) {
    TrackGroupKey group = new TrackGroupKey("g", 2, new V.Format("v", 640, new V.DrmData(data)));
    tracks = new CommandAvailability(List.of(new TrackGroupInfo(group, true)));
    tracker.metricsBuilder = new PlaybackMetrics.Builder();
    update(none, 2);
    return tracker.metricsBuilder.build().getDrmType();
  }

  @Test
  public void drmTypeIsTheFirstRecognisedScheme() {
    V.DrmScheme unknown = new V.DrmScheme(UUID.randomUUID());
    assertEquals(3, drmType(new V.DrmScheme(DrmSchemes.WIDEVINE_UUID)));
    // An unrecognised scheme is skipped in favour of a later known one, and a list of only unknown
    // schemes gives 1.
    assertEquals(2, drmType(unknown, new V.DrmScheme(DrmSchemes.PLAYREADY_UUID)));
    assertEquals(1, drmType(unknown));
  }

  /**
   * Sets the player's state, runs one update and returns the tracker's metrics state.
   */
  private int metricsState(int playerState, int flag) {
    state = playerState;
    update(none, flag);
    return tracker.metricsState;
  }

  @Test
  public void playbackStateRules() {
    assertEquals(3, metricsState(3, 5));
    // Repeating the same state sends no new events, so kinds 25 and 22 each appear once.
    assertEquals(3, metricsState(3, 5));
    assertEquals(1, events(25).size());
    assertEquals(1, events(22).size());
    // Player states 2 and 1 map to 6 and 12 here.
    assertEquals(6, metricsState(2, 5));
    assertEquals(12, metricsState(1, 5));
    error = new V.PlaybackException(null, 1);
    // A player error on flag 10 gives 13, even though the state is 4.
    assertEquals(13, metricsState(4, 10));
    // While seeking, state 2 reports 5 instead of 6.
    tracker.isSeeking = true;
    assertEquals(5, metricsState(2, 5));
    error = null;
    assertEquals(3, metricsState(3, 5));
  }

  @Test
  public void sessionsAreSweptAndFinished() {
    ListenerSet sessions = tracker.sessionManager;
    MediaItemInfo a = new MediaItemInfo();
    MediaItemInfo b = new MediaItemInfo();
    a.mediaId = "a";
    b.mediaId = "b";
    TrackedEvent eventB = new TrackedEvent(new V.Timeline(List.of(b)), new SessionCommand("b", 0));
    // The first event's timeline holds a and b with the current period in a, while the second
    // event's timeline holds only b.
    update(new TrackedEvent(new V.Timeline(List.of(a, b)), new SessionCommand("a", 1)), 0);
    sent.clear();
    // After the second update only the current session remains, and exactly one message that is
    // not an event was sent.
    update(eventB, 0);
    assertEquals(Set.of(sessions.currentSessionId), sessions.sessions.keySet());
    assertEquals(1, sent.stream().filter(r -> !(r instanceof EventMessage)).count());
    // Flag 1028 removes every remaining session.
    update(eventB, 1028);
    assertTrue(sessions.sessions.isEmpty());
  }
}
