/*
 * Tests CallbackAdapter, whose action is chosen by a kind number and up to two payloads. The cases
 * cover sending result bundles to a remote stub, remapping track overrides, running custom
 * commands with release checks, applying callbacks, removing queue items and merging media state.
 * Every callback the test class receives is appended to log, so each test drives adapters and then
 * compares the recorded sequence. The timeline, canGetTimeline and released fields let a test
 * change what the adapter sees between calls.
 */
package app.session.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import collect.TrackSelection;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import compat.SessionHolder;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import media.CustomActionResult;
import media.MediaItemEntry;
import media.MediaItemInfo;
import media.PlaybackState;
import media.PlayerCommandResult;
import media.SessionEventListener;
import media.TrackGroupKey;
import media.VolumeInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import queue.MediaRequest;

/** The test is the listener, binder, player and controller that callers hand in. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionTest
    implements SessionEventListener, ControllerBinder, SessionPlayer, ControllerInfo {
  private final List<Object> log = new ArrayList<>();
  private V.Timeline timeline;
  /**
   * Command 17 is reported available only while this stays true.
   */
  private boolean canGetTimeline = true;
  /**
   * isReleased returns this, so a test can switch the controller to released between calls.
   */
  private boolean released;

  public void onMediaItemEvent(int reason, MediaItemInfo item) {
    log.add("item" + reason + item.mediaId);
  }

  public void onPlayerInfoChanged(int event, PlayerSession playerInfo, int reason) {
    log.add("info" + event + "/" + reason);
  }

  public void onStateChanged(int event, Object value) {
    log.add(value);
  }

  public void setSurface(Object stub, int seq, Surface surface) {
    log.add(stub + ":" + seq);
  }

  public void setVolumeInfo(Object stub, int seq, Bundle volume) {
    // The logged right volume shows that the payload's volume info reached the stub.
    log.add(stub + ":" + seq + volume.getFloat(VolumeInfo.KEY_RIGHT));
  }

  public void setCustomActionResult(Object stub, int seq, Bundle result) {
    log.add(stub + ":" + seq + result.getInt("resultCode"));
  }

  public void setPlayerCommandResult(Object stub, int seq, Bundle result) {
    log.add(stub + ":" + seq + result.getIntArray("a")[0]);
  }

  public void setMediaItemInfo(Object stub, int seq, Bundle info, boolean withUri) {
    log.add(stub + ":" + seq + info.getString("mediaId") + withUri);
  }

  public void applyCommandResult(PlayerCommandResult result) {
    log.add(result);
  }

  public boolean isCommandAvailable(int command) {
    // No command other than 17 is ever available.
    return command == 17 && canGetTimeline;
  }

  public V.Timeline getTimeline() {
    return timeline;
  }

  public void removeMediaItem(int index) {
    log.add(index);
  }

  public boolean isReleased() {
    return released;
  }

  public ListenableFuture<Object> sendCustomCommand(
      ControllerKey key, SessionCommandParams command, Bundle extras) {
    // Echoes the command back, so a caller can see what was sent.
    return Futures.immediateFuture(command);
  }

  public void updateConnection(ControllerKey key, boolean connected) {
    log.add(key);
  }

  private static MediaItemInfo item(String id) {
    MediaItemInfo item = new MediaItemInfo();
    item.mediaId = id;
    return item;
  }

  private static PlayerSession session(String id) {
    PlayerSession session = new PlayerSession();
    session.timeline = new V.Timeline(List.of(item(id)));
    return session;
  }

  /**
   * Overrides are keyed by group in insertion order, so assertions can depend on the order of the
   * values.
   */
  private static PlayerCommandResult result(MediaItemEntry... entries) {
    Map<Object, Object> overrides = new LinkedHashMap<>();
    for (MediaItemEntry entry : entries) {
      overrides.put(entry.group, entry);
    }
    return new PlayerCommandResult(ImmutableMap.copyOf(overrides));
  }

  @Test
  public void dispatchRemoteSendsEachKindsBundleWithStubAndSequence() throws Exception {
    SessionStateHolder holder = new SessionStateHolder();
    holder.controllerStub = "s";
    VolumeInfo volume = new VolumeInfo();
    volume.right = 0.5f;
    CustomActionResult custom = new CustomActionResult();
    custom.resultCode = 3;
    MediaItemEntry entry = new MediaItemEntry(new TrackGroupKey("a", 1), new int[] {7});
    // There is one payload for each kind from 0 to 4, and each kind calls a different stub method.
    Object[] seconds = {null, volume, custom, item("m"), result(entry)};
    for (int kind = 0; kind < 5; kind++) {
      new CallbackAdapter(kind, holder, seconds[kind]).dispatchRemote(this, kind);
    }
    // Each entry starts with stub s and the kind's sequence number. Kind 1 adds right volume 0.5,
    // giving "s:10.5". Kind 3 adds media id m and true. Kind 4 adds the override's first index, 7.
    assertEquals(List.of("s:0", "s:10.5", "s:23", "s:3mtrue", "s:47"), log);
  }

  @Test
  public void acceptRemapsOverridesToKnownGroupsAndUpdatesLiveController() {
    SessionImpl session = new SessionImpl();
    TrackGroupKey known = new TrackGroupKey("a", 1);
    session.playerInfo.trackGroupsById.put("a", known);
    PlayerCommandResult empty = result();
    // An empty override map is applied as the very same object.
    new CallbackAdapter(10, session, empty).accept(this);
    MediaItemEntry sameType = new MediaItemEntry(new TrackGroupKey("a", 1), new int[] {0});
    MediaItemEntry otherType = new MediaItemEntry(new TrackGroupKey("a", 2), new int[] {1});
    // An override that matches a known group's id and type is rewritten to the known key, while
    // one with a different type is kept as given.
    new CallbackAdapter(10, session, result(sameType, otherType)).accept(this);
    assertSame(empty, log.get(0));
    List<Object> applied = ((PlayerCommandResult) log.get(1)).overrides.values().asList();
    assertSame(known, ((MediaItemEntry) applied.get(0)).group);
    assertSame(otherType, applied.get(1));

    // Kind 12 sends the connection update to the controller held in the weak reference only while
    // that controller is not released, so the key is logged once.
    session.controllerRef = new WeakReference<>(this);
    ControllerKey key = new ControllerKey();
    new CallbackAdapter(12, session, key).accept(this);
    released = true;
    new CallbackAdapter(12, session, key).accept(this);
    assertEquals(List.of(key), log.subList(2, log.size()));
  }

  @Test
  public void runCommandSendsRefusesReleasedOrChainsAfterProvider() throws Exception {
    ControllerKey key = new ControllerKey();
    SessionCommandParams command = new SessionCommandParams();
    // Kind 11 sends the command through the controller, so the future's value is the echoed
    // command.
    Object sent = new CallbackAdapter(11, command, null).runCommand(this, key, 0);
    assertSame(command, ((ListenableFuture<?>) sent).get());

    SettableFuture<Object> first = SettableFuture.create();
    Provider provider = (controller, k, i) -> first;
    CommandCallback callback = (controller, k, result) -> Futures.immediateFuture(result + "!");
    // Kind 5 waits for the provider's future and then calls the callback with its result, so
    // completing it with "done" yields "done!".
    Object chained = new CallbackAdapter(5, provider, callback).runCommand(this, key, 0);
    first.set("done");
    assertEquals("done!", ((ListenableFuture<?>) chained).get());

    released = true;
    // Once the controller is released, both kinds answer with an error result of code -100 instead
    // of running.
    for (int kind : new int[] {13, 5}) {
      Object refused = new CallbackAdapter(kind, null, null).runCommand(this, key, 0);
      assertEquals(-100, ((ErrorResult) ((ListenableFuture<?>) refused).get()).code);
    }
  }

  @Test
  public void applyCallbackTellsCapturedItemOrReadsHolderWhenRun() {
    // Kind 3 reports its captured item with reason 4, which is logged as "item4a".
    new CallbackAdapter(3, item("a"), 4).applyCallback(this);
    SessionHolder holder = new SessionHolder();
    holder.value = session("b");
    // Kind 6 reads the holder when it is applied, not when it is built, so it sees session c
    // instead of b.
    CallbackAdapter adapter = new CallbackAdapter(6, holder, 2);
    holder.value = session("c");
    adapter.applyCallback(this);
    assertEquals(List.of("item4a", "item2c"), log);
  }

  @Test
  public void removeQueueItemRemovesFirstMatchOnlyElseWarns() {
    // Two items share id a, and only the first, at index 1, is expected to be removed.
    timeline = new V.Timeline(List.of(item("x"), item("a"), item("a")));
    MediaSessionStub stub = new MediaSessionStub();
    stub.session = new SessionImpl();
    stub.session.player = this;
    MediaRequest request = new MediaRequest();
    request.mediaId = "a";
    CallbackAdapter adapter = new CallbackAdapter(0, stub, request);
    // The first call removes index 1. An empty id and then an unavailable command 17 each log a
    // warning and remove nothing.
    adapter.removeQueueItem(null);
    request.mediaId = "";
    adapter.removeQueueItem(null);
    request.mediaId = "a";
    canGetTimeline = false;
    adapter.removeQueueItem(null);
    assertEquals(List.of(1), log);
    assertEquals(2, ShadowLog.getLogsForTag("MediaSessionLegacyStub").size());
  }

  @Test
  public void updateMediaStateMergesAndNotifiesChangesOnlyWhileConnected() {
    SessionStateHolder holder = new SessionStateHolder();
    holder.listeners.add(this);
    holder.dispatcher.handler = new Handler(Looper.getMainLooper());
    holder.dispatcher.callback = this;
    // The held playback state and selection differ from the adapter's payload, so there are
    // changes to merge.
    holder.playerPlaybackState = new PlaybackState(1, 2);
    holder.requestedSelection = new TrackSelection(1, "x", 3);
    PlayerState state = new PlayerState("x");
    CallbackAdapter commands = new CallbackAdapter(0, state, new PlaybackState(1, 3));
    commands.updateMediaState(holder);
    holder.connected = true;
    commands.updateMediaState(holder);
    commands.updateMediaState(holder);
    // Notifications are posted to the main-looper handler, so it must run before the log is
    // checked.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(new PlaybackState(1), state, new TrackSelection(1, "x")), log);

    log.clear();
    PlayerSession next = session("a");
    next.newPosition = 5L;
    next.discontinuityReason = 1;
    next.timelineChangeReason = 3;
    next.playWhenReady = true;
    CallbackAdapter info = new CallbackAdapter(7, next, MediaItemMetadata.NONE);
    // A pending update makes the adapter skip this player session, so nothing is logged.
    holder.pendingUpdates.add(1);
    info.updateMediaState(holder);
    assertTrue(log.isEmpty());
    holder.pendingUpdates.clear();
    info.updateMediaState(holder);
    info.updateMediaState(holder);
    // Reason 3 comes from timelineChangeReason and reason 1 from discontinuityReason, both set on
    // the session above.
    assertEquals(List.of("info0/3", "info5/0", "info11/1", "item0a"), log);
  }
}
