/*
 * Adapts one small object to many callback interfaces, choosing its behaviour from an integer kind
 * fixed at construction and two untyped payloads. Session-side methods send volume, surface,
 * command results and media item info to a controller binder, rewrite track overrides, and chain
 * commands behind a check for released controllers. The largest path, updateSessionState, turns a
 * batch of flagged player events into session bookkeeping and platform playback metrics. Along the
 * way it consumes the pending formats that applyCallback records and the pendingError already
 * stored on the tracker. updateMediaState merges new playback and player state into a
 * SessionStateHolder and notifies only about what changed. The remaining methods remove a queue
 * item by media id, pick an extractor, and handle the result of a review-flow request.
 */
package app.session.bridge;

import analytics.ListenerEntry;
import analytics.ListenerSet;
import analytics.MetricsBuilder;
import analytics.MetricsHelper;
import analytics.SessionAdapter;
import analytics.SessionStateTracker;
import analytics.TrackedEvent;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Surface;
import audio.AudioDecoderException;
import audio.AudioSinkException;
import channel.ReplyCallback;
import codec.DecoderException;
import codec.DecoderInitException;
import collect.TrackSelection;
import com.google.android.gms.internal.ads.xF;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import common.EventMessage;
import common.SourceEventDispatcher;
import compat.PlaybackStateEventBuilder;
import compat.SessionHolder;
import crypto.CryptoExtractor;
import data.ConnectionException;
import data.ContentException;
import data.HttpResponseException;
import data.HttpStatusException;
import data.MediaItemEvent;
import data.ProtocolException;
import drm.DrmException;
import drm.DrmPersistenceException;
import media.CommandAvailability;
import media.CustomActionResult;
import media.DrmSchemes;
import media.EventFlags;
import media.MediaItemEntry;
import media.MediaItemInfo;
import media.PlaybackControl;
import media.PlaybackState;
import media.PlayerCommandResult;
import media.PlayerEvent;
import media.SessionEventListener;
import media.TimelineBuilder;
import media.TimelineWindow;
import media.TrackGroupInfo;
import media.TrackGroupKey;
import media.VolumeInfo;
import playback.MediaCodecException;
import plugin.ReviewFlowManager;
import queue.MediaRequest;
import source.DefaultExtractor;
import source.EventSink;
import source.MediaSourceFactory;
import source.SessionCommand;
import support.ErrorCodeInfo;
import tasks.ResultListener;
import tasks.ReviewTask;
import text.DrmSessionManager;
import util.EventListener;
import util.Logger;
import util.NetworkMonitor;
import util.SessionListener;
import util.StateListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Each interface method reads kind to decide how first and second are cast and used, so a
 * constructor call must pair a kind with payloads of the matching types; a mismatch only surfaces
 * as a ClassCastException when the callback fires. Methods without a kind switch ignore kind and
 * always cast first and second the same way.
 */
public final class CallbackAdapter
    implements Callback,
        SessionListener,
        Filter,
        MediaSessionStubHolder,
        EventListener,
        Provider,
        StateListener,
        ResultListener,
        q0.ExtractorsFactory {
  /**
   * Selects the branch in every switching method; a kind with no case of its own in a given method
   * runs that method's default branch.
   */
  public final int kind;
  /**
   * First payload: the holder, session, stub, factory, tracker or manager that the branch acts on,
   * cast separately in each branch.
   */
  public final Object first;
  /**
   * Second payload: the value being delivered, such as a surface, volume, command result, format
   * or reply callback, cast separately in each branch.
   */
  public final Object second;

  /**
   * Stores the three values as given with no checks; a null payload is only detected where a
   * branch dereferences it or calls getClass() on it.
   */
  public CallbackAdapter(int i, Object obj, Object obj2) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  /**
   * Sends one value to the controller binder under sequence number i, always addressed to the
   * holder's controllerStub. Kinds 0, 1, 2 and 4 have their own cases, and every other kind is
   * treated as media item info.
   */
  @Override
  public final void dispatchRemote(ControllerBinder controllerBinder, int i) throws RemoteException {
    switch (this.kind) {
      case 0:
        SessionStateHolder sessionStateHolder = (SessionStateHolder) this.first;
        // Kind 0: the Surface is passed to the binder as is, without being bundled.
        controllerBinder.setSurface(sessionStateHolder.controllerStub, i, (Surface) this.second);
        break;
      case 1:
        SessionStateHolder sessionStateHolder2 = (SessionStateHolder) this.first;
        // getClass() only forces a NullPointerException if the holder is null, and it does so
        // before any bundle is built.
        sessionStateHolder2.getClass();
        VolumeInfo volumeInfo = (VolumeInfo) this.second;
        // Kind 1: left and right volume are packed under the VolumeInfo keys, so the receiver must
        // read those same keys; the values are neither clamped nor checked here.
        Bundle bundle = new Bundle();
        bundle.putFloat(VolumeInfo.KEY_LEFT, volumeInfo.left);
        bundle.putFloat(VolumeInfo.KEY_RIGHT, volumeInfo.right);
        controllerBinder.setVolumeInfo(sessionStateHolder2.controllerStub, i, bundle);
        break;
      case 2:
        SessionStateHolder sessionStateHolder3 = (SessionStateHolder) this.first;
        sessionStateHolder3.getClass();
        // Kind 2: the custom action result is serialised with its own toBundle().
        Bundle resultBundle = ((CustomActionResult) this.second).toBundle();
        controllerBinder.setCustomActionResult(sessionStateHolder3.controllerStub, i, resultBundle);
        break;
      case 4:
        SessionStateHolder sessionStateHolder4 = (SessionStateHolder) this.first;
        // Kind 4 has no getClass() check; a null holder fails when controllerStub is read.
        controllerBinder.setPlayerCommandResult(
            sessionStateHolder4.controllerStub, i, ((PlayerCommandResult) this.second).toBundle());
        break;
      default:
        SessionStateHolder sessionStateHolder5 = (SessionStateHolder) this.first;
        sessionStateHolder5.getClass();
        // Default: the media item info is bundled with toBundle(true), and true is also passed as
        // the final binder argument.
        Bundle infoBundle = ((MediaItemInfo) this.second).toBundle(true);
        controllerBinder.setMediaItemInfo(sessionStateHolder5.controllerStub, i, infoBundle, true);
        break;
    }
  }

  /**
   * Consumer callback whose argument type depends on kind: a SessionPlayer for kinds 10 and 12,
   * and an EventSink for any other kind.
   */
  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 10:
        // Kind 10 applies a command result to the player after rebinding each track override to
        // the group instance that the session already holds under the same id.
        SessionPlayer sessionPlayer = (SessionPlayer) obj;
        SessionImpl sessionImpl = (SessionImpl) this.first;
        sessionImpl.getClass();
        PlayerCommandResult playerCommandResult = (PlayerCommandResult) this.second;
        ImmutableMap overrides = playerCommandResult.overrides;
        // With no overrides, the result is applied untouched and the rebuild is skipped.
        if (!overrides.isEmpty()) {
          // The builder starts from the result with its overrides cleared, so each entry below is
          // added back exactly once, either rebound or unchanged.
          TimelineBuilder timelineBuilder = playerCommandResult.buildUpon().clearOverrides();
          Iterator iterator = overrides.values().iterator();
          while (iterator.hasNext()) {
            MediaItemEntry entry = (MediaItemEntry) iterator.next();
            TrackGroupKey key = entry.group;
            // Prefer the group the session already knows under the same id.
            TrackGroupKey knownKey =
                sessionImpl.playerInfo.trackGroupsById.get(key.id);
            // Rebinding needs both a known group under this id and an equal type, and the track
            // indices carry over unchanged. For example, an override for id "a" of type 2 is
            // rebound only if the known group "a" also has type 2; otherwise the original entry is
            // kept.
            if (knownKey != null && entry.group.type == knownKey.type) {
              timelineBuilder.addOverride(new MediaItemEntry(knownKey, entry.trackIndices));
              continue;
            }
            timelineBuilder.addOverride(entry);
          }
          playerCommandResult = timelineBuilder.build();
        }
        // The player receives the rebuilt result when overrides existed, and the original result
        // otherwise.
        sessionPlayer.applyCommandResult(playerCommandResult);
        break;
      case 12:
        SessionPlayer sessionPlayer2 = (SessionPlayer) obj;
        // Kind 12: the controller is held by reference and may be gone, and nothing happens when
        // it is missing or released.
        ControllerInfo controllerInfo =
            ((SessionImpl) this.first).controllerRef.get();
        if (controllerInfo != null && !controllerInfo.isReleased()) {
          controllerInfo.updateConnection((ControllerKey) this.second, false);
          break;
        }
        break;
      default:
        // Any other kind forwards the dispatcher's window index and period id, together with the
        // stored load data, to the sink. Both are read when the callback runs, not when the
        // adapter is built.
        EventSink eventSink = (EventSink) obj;
        SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.first;
        int windowIndex = dispatcher.windowIndex;
        xF loadData = (xF) this.second;
        eventSink.onEvent(windowIndex, dispatcher.periodId, loadData);
        break;
    }
  }

  /**
   * Produces the result of a controller command. Kind 11 sends a custom command directly. Kind 13
   * and every other kind wrap another Provider: they return early for released controllers and
   * chain a follow-up step onto its future.
   */
  @Override
  public final Object runCommand(
      ControllerInfo controllerInfo, ControllerKey controllerKey, int i) {
    switch (this.kind) {
      case 11:
        // Kind 11 returns whatever sendCustomCommand returns, with no released check.
        return controllerInfo.sendCustomCommand(
            controllerKey, (SessionCommandParams) this.first, (Bundle) this.second);
      case 13:
        // A released controller gets an already-completed future holding ErrorResult(-100), and
        // the wrapped provider is never invoked.
        if (controllerInfo.isReleased()) {
          return Futures.immediateFuture(new ErrorResult(-100));
        }
        ListenableFuture commandFuture =
            (ListenableFuture) ((Provider) this.first).runCommand(controllerInfo, controllerKey, i);
        CommandArgs commandArgs = (CommandArgs) this.second;
        // The DelayedAction carries the command arguments and the literal 3. It is handed,
        // together with the future, to Y.PlatformUtil.transformAsync, whose result is returned.
        DelayedAction delayedAction =
            new DelayedAction(controllerInfo, controllerKey, commandArgs, 3);
        return Y.PlatformUtil.transformAsync(commandFuture, delayedAction);
      default:
        // Same as kind 13, except that the second payload is a CommandCallback and the
        // DelayedAction gets 4 instead of 3.
        if (controllerInfo.isReleased()) {
          return Futures.immediateFuture(new ErrorResult(-100));
        }
        Provider provider = (Provider) this.first;
        ListenableFuture commandFuture2 = (ListenableFuture) provider.runCommand(controllerInfo, controllerKey, i);
        CommandCallback commandCallback = (CommandCallback) this.second;
        DelayedAction delayedAction2 =
            new DelayedAction(controllerInfo, controllerKey, commandCallback, 4);
        return Y.PlatformUtil.transformAsync(commandFuture2, delayedAction2);
    }
  }

  /**
   * Delivers an event to a listener. Kinds 3 and 6 notify a SessionEventListener with the Integer
   * held in second. Every other kind records a newly loaded format on a SessionStateTracker, where
   * updateSessionState later reports it.
   */
  @Override
  public final void applyCallback(Object obj) {
    switch (this.kind) {
      case 3:
        ((SessionEventListener) obj)
            .onMediaItemEvent((Integer) this.second, (MediaItemInfo) this.first);
        break;
      case 6:
        SessionEventListener sessionEventListener = (SessionEventListener) obj;
        // Kind 6 instead reads the info from the held PlayerSession when the callback runs, so the
        // listener gets the latest value.
        MediaItemInfo mediaItemInfo =
            ((PlayerSession) ((SessionHolder) this.first).value).getMediaItemInfo();
        sessionEventListener.onMediaItemEvent((Integer) this.second, mediaItemInfo);
        break;
      default:
        SessionStateTracker sessionStateTracker = (SessionStateTracker) obj;
        sessionStateTracker.getClass();
        TrackedEvent trackedEvent = (TrackedEvent) this.first;
        SessionCommand sessionCommand = trackedEvent.command;
        // Without a command the load cannot be tied to a session id, so the format is dropped.
        if (sessionCommand != null) {
          xF loadData = (xF) this.second;
          // These getClass() calls make a null format or command fail here rather than inside
          // sessionIdFor.
          V.Format format = (V.Format) loadData.d;
          format.getClass();
          sessionCommand.getClass();
          V.Timeline timeline = trackedEvent.timeline;
          // The session manager derives the session id from this event's timeline and command,
          // which pairs the format with the session it was loaded for.
          String sessionId = sessionStateTracker.sessionManager.sessionIdFor(timeline, sessionCommand);
          MediaItemEvent mediaItemEvent = new MediaItemEvent(format, sessionId);
          int i = loadData.a;
          // loadData.a picks the slot: 0 or 2 replace the pending video format, 1 the audio format
          // and 3 the text format, and any other value is ignored. A newer load overwrites an
          // older one that has not been reported yet.
          if (i == 0 || i == 2) {
            sessionStateTracker.pendingVideoFormat = mediaItemEvent;
            break;
          } else if (i == 1) {
            sessionStateTracker.pendingAudioFormat = mediaItemEvent;
            break;
          } else if (i == 3) {
            sessionStateTracker.pendingTextFormat = mediaItemEvent;
            break;
          }
        }
        break;
    }
  }

  /**
   * Removes the first timeline window whose media id equals the request's id. A null or empty id,
   * or command 17 being unavailable, only logs a warning; no matching window does nothing at all.
   */
  @Override
  public final void removeQueueItem(ControllerKey controllerKey) {
    MediaSessionStub mediaSessionStub = (MediaSessionStub) this.first;
    mediaSessionStub.getClass();
    String mediaId = ((MediaRequest) this.second).mediaId;
    if (TextUtils.isEmpty(mediaId)) {
      Logger.warn(
          "MediaSessionLegacyStub",
          "onRemoveQueueItem(): Media ID shouldn't be null");
      return;
    }
    SessionPlayer sessionPlayer = mediaSessionStub.session.player;
    // Command 17 is required because the search reads the player's timeline.
    if (!sessionPlayer.isCommandAvailable(17)) {
      Logger.warn(
          "MediaSessionLegacyStub",
          "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
      return;
    }
    V.Timeline timeline = sessionPlayer.getTimeline();
    // A single TimelineWindow is reused for every lookup, so each getWindow call overwrites it.
    TimelineWindow timelineWindow = new TimelineWindow();
    for (int i = 0; i < timeline.getWindowCount(); i++) {
      if (TextUtils.equals(timeline.getWindow(i, timelineWindow, 0L).mediaItem.mediaId, mediaId)) {
        // The loop stops at the first match, so later windows with the same id stay in the queue.
        sessionPlayer.removeMediaItem(i);
        return;
      }
    }
  }

  /**
   * Returns a one-element extractor array for the stored format. It holds a CryptoExtractor over
   * what drmSessionManager.create returns when the factory's DRM session manager supports the
   * format, and a DefaultExtractor otherwise.
   */
  @Override
  public final q0.Extractor[] e(Uri uri, Map map) {
    MediaSourceFactory mediaSourceFactory = (MediaSourceFactory) this.first;
    DrmSessionManager drmSessionManager = mediaSourceFactory.drmSessionManager;
    V.Format format = (V.Format) this.second;
    return new q0.Extractor[]{
      drmSessionManager.supports(format)
          ? new CryptoExtractor(mediaSourceFactory.drmSessionManager.create(format))
          : new DefaultExtractor(format)
    };
  }

  /**
   * Processes one batch of player events: the flags say which events occurred, and
   * sessionAdapter.events maps each flag to its TrackedEvent. The session manager is updated for
   * each event first. Every metric is then derived from a single elapsedRealtime stamp, so all
   * events emitted in this call share one time base.
   */
  @Override
  public final void updateSessionState(Object obj, EventFlags set) {
    SessionAdapter sessionAdapter = (SessionAdapter) this.first;
    PlaybackControl player = (PlaybackControl) this.second;
    SessionStateTracker sessionStateTracker = (SessionStateTracker) obj;
    SparseArray trackedEvents = sessionAdapter.events;
    // Every flag in the set must have a tracked event; getClass() throws if one is missing, before
    // any state has changed.
    SparseArray eventsByFlag = new SparseArray(set.flags.size());
    for (int i3 = 0; i3 < set.flags.size(); i3++) {
      int flag = set.flagAt(i3);
      TrackedEvent trackedEvent = (TrackedEvent) trackedEvents.get(flag);
      trackedEvent.getClass();
      eventsByFlag.append(flag, trackedEvent);
    }
    sessionStateTracker.getClass();
    // An empty flag set skips all work, including the network and playback-state checks.
    if (set.flags.size() != 0) {
      for (int i4 = 0; i4 < set.flags.size(); i4++) {
        int flag = set.flagAt(i4);
        TrackedEvent trackedEvent2 = (TrackedEvent) eventsByFlag.get(flag);
        trackedEvent2.getClass();
        // Flag 0 swaps in the new timeline and prunes entries inside the ListenerSet lock, so both
        // happen as one step for any code synchronised on the same set.
        if (flag == 0) {
          ListenerSet listenerSet = sessionStateTracker.sessionManager;
          synchronized (listenerSet) {
            listenerSet.listener.getClass();
            // The previous timeline is kept so that each entry can be checked for validity across
            // the change.
            V.Timeline previousTimeline = listenerSet.currentTimeline;
            listenerSet.currentTimeline = trackedEvent2.timeline;
            Iterator it = listenerSet.sessions.values().iterator();
            while (it.hasNext()) {
              ListenerEntry listenerEntry = (ListenerEntry) it.next();
              // An entry is dropped when it no longer fits the new timeline or when this event
              // finishes it. Only entries already created report onSessionFinished, and the
              // current session is cleared first if it belongs to the dropped entry.
              if (!listenerEntry.isValidIn(previousTimeline, listenerSet.currentTimeline)
                  || listenerEntry.isFinishedAt(trackedEvent2)) {
                it.remove();
                if (listenerEntry.isCreated) {
                  if (listenerEntry.sessionId.equals(listenerSet.currentSessionId)) {
                    listenerSet.clearCurrentSession(listenerEntry);
                  }
                  listenerSet.listener.onSessionFinished(trackedEvent2, listenerEntry.sessionId);
                }
              }
            }
            // Sessions are updated only after pruning, so updateSessions sees just the surviving
            // entries.
            listenerSet.updateSessions(trackedEvent2);
          }
        } else if (flag == 11) {
          // Flag 11 passes the tracker's stored discontinuity reason, and every other flag goes to
          // handleEvent.
          sessionStateTracker.sessionManager.handleDiscontinuity(
              trackedEvent2, sessionStateTracker.discontinuityReason);
        } else {
          sessionStateTracker.sessionManager.handleEvent(trackedEvent2);
        }
      }
      // One timestamp for the whole batch; every event time below is measured from startTimeMs
      // with it.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // Timeline metrics are refreshed from flag 0's event, and only when a metrics builder
      // exists.
      if (set.flags.get(0)) {
        TrackedEvent trackedEvent3 = (TrackedEvent) eventsByFlag.get(0);
        trackedEvent3.getClass();
        if (sessionStateTracker.metricsBuilder != null) {
          sessionStateTracker.updateTimelineMetrics(trackedEvent3.timeline, trackedEvent3.command);
        }
      }
      // Flag 2 with an active builder records the DRM type. The search walks the groups in order
      // and stops at the first selected track whose format carries DRM data; selected tracks
      // without DRM data are passed over.
      if (set.flags.get(2) && sessionStateTracker.metricsBuilder != null) {
        // Use the DRM data of the first selected track that carries any.
        Iterator it2 = player.getCurrentTracks().groups.listIterator(0);
        V.DrmData drmData;
        search:
        while (true) {
          if (!it2.hasNext()) {
            drmData = null;
            break;
          }
          TrackGroupInfo trackGroupInfo = (TrackGroupInfo) it2.next();
          for (int i5 = 0; i5 < trackGroupInfo.length; i5++) {
            if (trackGroupInfo.trackSelected[i5]) {
              drmData = trackGroupInfo.group.formats[i5].drmData;
              if (drmData != null) {
                break search;
              }
            }
          }
        }
        // With no DRM data nothing is set. Otherwise the schemes are checked in order, and the
        // first one with a recognised UUID sets the type; if none of the schemeCount entries
        // matches, DRM_TYPE_OTHER is set. Example: schemes [unknown, clear key UUID] skip index 0
        // and set DRM_TYPE_CLEARKEY.
        if (drmData != null) {
          PlaybackMetrics.Builder builder = sessionStateTracker.metricsBuilder;
          int schemeIndex = 0;
          while (true) {
            int drmType;
            if (schemeIndex < drmData.schemeCount) {
              UUID uuid = drmData.schemes[schemeIndex].uuid;
              if (uuid.equals(DrmSchemes.WIDEVINE_UUID)) {
                drmType = PlaybackMetrics.DRM_TYPE_WIDEVINE_L1;
              } else if (uuid.equals(DrmSchemes.PLAYREADY_UUID)) {
                drmType = PlaybackMetrics.DRM_TYPE_PLAY_READY;
              } else {
                if (!uuid.equals(DrmSchemes.CLEARKEY_UUID)) {
                  schemeIndex++;
                  continue;
                }
                drmType = PlaybackMetrics.DRM_TYPE_CLEARKEY;
              }
            } else {
              drmType = PlaybackMetrics.DRM_TYPE_OTHER;
            }
            MetricsHelper.setDrmType(builder, drmType);
            break;
          }
        }
      }
      // Flag 1011 adds at most one underrun per call, because each flag appears only once in the
      // set.
      if (set.flags.get(1011)) {
        sessionStateTracker.underrunCount++;
      }
      // A pending error is reported once, since the event is posted and pendingError is cleared
      // below. z records whether playerState is 4 at this moment, and only the parsing branch uses
      // it.
      V.PlaybackException playbackException = sessionStateTracker.pendingError;
      if (playbackException != null) {
        boolean z = sessionStateTracker.playerState == 4;
        int errorCode = playbackException.errorCode;
        ErrorCodeInfo errorCodeInfo;
        // Map the pending error to a metrics error code and sub-error code.
        if (errorCode == 1001) {
          // Error code 1001 is mapped before the cause is examined, so its cause is never
          // inspected.
          errorCodeInfo = new ErrorCodeInfo(PlaybackErrorEvent.ERROR_PLAYER_REMOTE, 0, 8);
        } else {
          boolean rendererError = false;
          int formatSupport;
          // Only a MediaCodecException supplies the renderer flag and format support. For anything
          // else formatSupport is 0 and rendererError is false, so the renderer branches below
          // cannot match.
          if (playbackException instanceof MediaCodecException) {
            rendererError = ((MediaCodecException) playbackException).type == 1;
            formatSupport = ((MediaCodecException) playbackException).rendererFormatSupport;
          } else {
            formatSupport = 0;
          }
          Throwable cause = playbackException.getCause();
          // The cause must be non-null; getClass() throws otherwise, before any metric is emitted.
          cause.getClass();
          // IO causes are classified first, so an IOException never reaches the renderer, decoder
          // or audio checks.
          if (cause instanceof IOException) {
            if (cause instanceof HttpResponseException) {
              // The HTTP response code becomes the sub-error; for example, a 404 response gives
              // (ERROR_IO_BAD_HTTP_STATUS, 404).
              int responseCode = ((HttpResponseException) cause).responseCode;
              errorCodeInfo = new ErrorCodeInfo(
                  PlaybackErrorEvent.ERROR_IO_BAD_HTTP_STATUS, responseCode, 8);
            } else if (!(cause instanceof ProtocolException)
                && !(cause instanceof V.MediaParseException)) {
              // Network-type causes check connectivity first. When NetworkMonitor reports type 1,
              // which the network switch below maps to NETWORK_TYPE_OFFLINE, the result is
              // ERROR_IO_NETWORK_UNAVAILABLE whatever the nested cause is.
              boolean httpStatusError = cause instanceof HttpStatusException;
              if (httpStatusError || (cause instanceof ConnectionException)) {
                if (NetworkMonitor.getInstance(sessionStateTracker.context).getNetworkType() != 1) {
                  Throwable cause2 = cause.getCause();
                  // Otherwise the nested cause decides: unknown host gives DNS failure, socket
                  // timeout gives connection timeout, an HttpStatusException of type 1 gives
                  // connection failed, and anything else gives connection closed. The DNS and
                  // timeout tests come first, so they win even for an HttpStatusException of type
                  // 1.
                  int networkErrorCode = cause2 instanceof UnknownHostException
                      ? PlaybackErrorEvent.ERROR_IO_DNS_FAILED
                      : cause2 instanceof SocketTimeoutException
                      ? PlaybackErrorEvent.ERROR_IO_CONNECTION_TIMEOUT
                      : httpStatusError && ((HttpStatusException) cause).type == 1
                      ? PlaybackErrorEvent.ERROR_IO_NETWORK_CONNECTION_FAILED
                      : PlaybackErrorEvent.ERROR_IO_CONNECTION_CLOSED;
                  errorCodeInfo = new ErrorCodeInfo(networkErrorCode, 0, 8);
                } else {
                  errorCodeInfo = new ErrorCodeInfo(
                      PlaybackErrorEvent.ERROR_IO_NETWORK_UNAVAILABLE, 0, 8);
                }
              } else if (errorCode == 1002) {
                // Error code 1002 is only checked once the cause is known not to be a network-type
                // exception.
                errorCodeInfo = new ErrorCodeInfo(
                    PlaybackErrorEvent.ERROR_PLAYER_BEHIND_LIVE_WINDOW, 0, 8);
              } else if (cause instanceof DrmException) {
                // The DRM exception must wrap a cause; getClass() throws if it does not.
                Throwable cause3 = cause.getCause();
                cause3.getClass();
                // The error code of the diagnostic info becomes the sub-error. Its DRM error group
                // picks the code: 6002, 6003, 6004 or 6005 give 24, 28, 25 or 26, and anything
                // else gives 27. Example: a mapped 6004 gives (25, raw code).
                if (cause3 instanceof MediaDrm.MediaDrmStateException) {
                  String diagnosticInfo =
                      ((MediaDrm.MediaDrmStateException) cause3).getDiagnosticInfo();
                  int drmErrorCode = Y.PlatformUtil.errorCodeFromDiagnosticInfo(diagnosticInfo);
                  int mappedCode = Y.PlatformUtil.errorCodeForDrmError(drmErrorCode);
                  int stateErrorCode =
                      mappedCode != 6002
                          ? mappedCode != 6003
                              ? mappedCode != 6004
                                  ? mappedCode != 6005
                                      ? PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR
                                      : PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION
                                  : PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED
                              : PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR
                          : PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
                  // Unlike the other DRM branches, the sub-error here is the code parsed from the
                  // diagnostic info rather than 0.
                  errorCodeInfo = new ErrorCodeInfo(stateErrorCode, drmErrorCode, 8);
                } else if (Y.PlatformUtil.SDK_INT < Build.VERSION_CODES.M
                    || !(cause3 instanceof MediaDrmResetException)) {
                  // Reached for any DRM cause when Y.PlatformUtil.SDK_INT is below 23, and otherwise for any
                  // cause but MediaDrmResetException. Classes that match none of these give 30.
                  errorCodeInfo =
                      cause3 instanceof NotProvisionedException
                      ? new ErrorCodeInfo(PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED, 0, 8)
                      : cause3 instanceof DeniedByServerException
                      ? new ErrorCodeInfo(PlaybackErrorEvent.ERROR_DRM_DEVICE_REVOKED, 0, 8)
                      : cause3 instanceof f0.UnsupportedDrmException
                      ? new ErrorCodeInfo(PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0, 8)
                      : cause3 instanceof DrmPersistenceException
                      ? new ErrorCodeInfo(PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR, 0, 8)
                      : new ErrorCodeInfo(PlaybackErrorEvent.ERROR_DRM_OTHER, 0, 8);
                } else {
                  // Only a MediaDrmResetException on SDK 23 or later lands here.
                  errorCodeInfo = new ErrorCodeInfo(
                      PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR, 0, 8);
                }
              } else if (cause instanceof ContentException
                  && (cause.getCause() instanceof FileNotFoundException)) {
                // A missing file is split by errno: EACCES on the nested cause gives
                // ERROR_IO_NO_PERMISSION, and any other errno, or none, gives
                // ERROR_IO_FILE_NOT_FOUND.
                Throwable cause4 = cause.getCause();
                cause4.getClass();
                Throwable cause5 = cause4.getCause();
                errorCodeInfo = (cause5 instanceof ErrnoException
                        && ((ErrnoException) cause5).errno == OsConstants.EACCES)
                    ? new ErrorCodeInfo(PlaybackErrorEvent.ERROR_IO_NO_PERMISSION, 0, 8)
                    : new ErrorCodeInfo(PlaybackErrorEvent.ERROR_IO_FILE_NOT_FOUND, 0, 8);
              } else {
                // Any other IOException falls back to ERROR_IO_OTHER.
                errorCodeInfo = new ErrorCodeInfo(PlaybackErrorEvent.ERROR_IO_OTHER, 0, 8);
              }
            } else {
              // Protocol and V.MediaParseException causes split on playerState being 4 at this
              // update: 10 if so, 11 otherwise.
              errorCodeInfo = new ErrorCodeInfo(
                  z
                      ? PlaybackErrorEvent.ERROR_PARSING_MANIFEST_MALFORMED
                      : PlaybackErrorEvent.ERROR_PARSING_CONTAINER_MALFORMED,
                  0,
                  8);
            }
          } else if (rendererError && (formatSupport == 0 || formatSupport == 1)) {
            // Renderer errors are split by format support: 0 or 1 give format unsupported, 3 gives
            // exceeds capabilities and 2 gives the DRM-scheme-unsupported code. Any other value
            // falls through to the cause checks below.
            errorCodeInfo = new ErrorCodeInfo(
                PlaybackErrorEvent.ERROR_DECODING_FORMAT_UNSUPPORTED, 0, 8);
          } else if (rendererError && formatSupport == 3) {
            errorCodeInfo = new ErrorCodeInfo(
                PlaybackErrorEvent.ERROR_DECODING_FORMAT_EXCEEDS_CAPABILITIES, 0, 8);
          } else if (rendererError && formatSupport == 2) {
            errorCodeInfo = new ErrorCodeInfo(
                PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0, 8);
          } else if (cause instanceof DecoderException) {
            // Decoder causes supply their own sub-error: a DecoderException through its diagnostic
            // info string, a DecoderInitException through its error code.
            errorCodeInfo = new ErrorCodeInfo(
                PlaybackErrorEvent.ERROR_DECODER_INIT_FAILED,
                Y.PlatformUtil.errorCodeFromDiagnosticInfo(((DecoderException) cause).diagnosticInfo),
                8);
          } else if (cause instanceof DecoderInitException) {
            errorCodeInfo = new ErrorCodeInfo(
                PlaybackErrorEvent.ERROR_DECODING_FAILED,
                ((DecoderInitException) cause).errorCode,
                8);
          } else if (cause instanceof OutOfMemoryError) {
            // An out-of-memory cause maps to the decoding-failed code with sub-error 0.
            errorCodeInfo = new ErrorCodeInfo(PlaybackErrorEvent.ERROR_DECODING_FAILED, 0, 8);
          } else if (cause instanceof AudioSinkException) {
            // Audio sink and audio decoder errors pass their own error codes as the sub-error.
            errorCodeInfo = new ErrorCodeInfo(
                PlaybackErrorEvent.ERROR_AUDIO_TRACK_INIT_FAILED,
                ((AudioSinkException) cause).errorCode,
                8);
          } else if (cause instanceof AudioDecoderException) {
            errorCodeInfo = new ErrorCodeInfo(
                PlaybackErrorEvent.ERROR_AUDIO_TRACK_WRITE_FAILED,
                ((AudioDecoderException) cause).errorCode,
                8);
          } else if (cause instanceof MediaCodec.CryptoException) {
            // Crypto errors reuse the DRM grouping from the state-exception branch, with the raw
            // crypto error code as the sub-error.
            int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
            int cryptoMetricsCode;
            switch (Y.PlatformUtil.errorCodeForDrmError(cryptoErrorCode)) {
              case 6002:
                cryptoMetricsCode = PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
                break;
              case 6003:
                cryptoMetricsCode = PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
                break;
              case 6004:
                cryptoMetricsCode = PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
                break;
              case 6005:
                cryptoMetricsCode = PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
                break;
              default:
                cryptoMetricsCode = PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR;
                break;
            }
            errorCodeInfo = new ErrorCodeInfo(cryptoMetricsCode, cryptoErrorCode, 8);
          } else {
            // Any cause that matches none of the checks above gives ERROR_PLAYER_OTHER.
            errorCodeInfo = new ErrorCodeInfo(PlaybackErrorEvent.ERROR_PLAYER_OTHER, 0, 8);
          }
        }
        // The event time is the number of elapsed milliseconds since the tracker's startTimeMs,
        // taken from the batch timestamp.
        PlaybackErrorEvent playbackErrorEvent = MetricsBuilder.newErrorEventBuilder()
            .setTimeSinceCreatedMillis(elapsedRealtime - sessionStateTracker.startTimeMs)
            .setErrorCode(errorCodeInfo.errorCode)
            .setSubErrorCode(errorCodeInfo.subErrorCode)
            .setException(playbackException)
            .build();
        // The event is handed to the tracker's executor as message type 23 instead of being
        // reported inline.
        EventMessage eventMessage = new EventMessage(23, sessionStateTracker, playbackErrorEvent);
        sessionStateTracker.executor.execute(eventMessage);
        // metricsChanged marks the metrics as updated, and clearing pendingError keeps the same
        // error from being reported again in the next batch.
        sessionStateTracker.metricsChanged = true;
        sessionStateTracker.pendingError = null;
      }
      // Flag 2 also clears the formats of track types that are no longer available. This only
      // happens while at least one of video, audio or text is still available; if none is, the
      // current formats are left as they are.
      if (set.flags.get(2)) {
        CommandAvailability commandAvailability = player.getCurrentTracks();
        boolean videoAvailable = commandAvailability.isAvailable(2);
        boolean audioAvailable = commandAvailability.isAvailable(1);
        boolean textAvailable = commandAvailability.isAvailable(3);
        if (videoAvailable || audioAvailable || textAvailable) {
          // Each clearing reports a track change with a null format, using type 1 for video, 0 for
          // audio and 2 for text, the same codes reportTrackChange gets further down.
          if (!videoAvailable && !Objects.equals(sessionStateTracker.currentVideoFormat, null)) {
            int reason = sessionStateTracker.currentVideoFormat == null ? 1 : 0;
            sessionStateTracker.currentVideoFormat = null;
            sessionStateTracker.reportTrackChange(1, elapsedRealtime, null, reason);
          }
          if (!audioAvailable && !Objects.equals(sessionStateTracker.currentAudioFormat, null)) {
            int reason = sessionStateTracker.currentAudioFormat == null ? 1 : 0;
            sessionStateTracker.currentAudioFormat = null;
            sessionStateTracker.reportTrackChange(0, elapsedRealtime, null, reason);
          }
          if (!textAvailable && !Objects.equals(sessionStateTracker.currentTextFormat, null)) {
            int reason = sessionStateTracker.currentTextFormat == null ? 1 : 0;
            sessionStateTracker.currentTextFormat = null;
            sessionStateTracker.reportTrackChange(2, elapsedRealtime, null, reason);
          }
        }
      }
      // A pending video format is applied only when isReadyToReport allows it and its width is
      // not -1. Otherwise it stays pending for a later update.
      if (sessionStateTracker.isReadyToReport(sessionStateTracker.pendingVideoFormat)) {
        V.Format format = sessionStateTracker.pendingVideoFormat.format;
        if (format.width != -1) {
          // An equal format is not reported again, but the pending entry is still cleared.
          if (!Objects.equals(sessionStateTracker.currentVideoFormat, format)) {
            // reason is 1 when no format of this type was current before, and 0 otherwise.
            int reason = sessionStateTracker.currentVideoFormat == null ? 1 : 0;
            sessionStateTracker.currentVideoFormat = format;
            sessionStateTracker.reportTrackChange(1, elapsedRealtime, format, reason);
          }
          sessionStateTracker.pendingVideoFormat = null;
        }
      }
      // Audio and text have no width check, so once isReadyToReport allows them they are always
      // consumed, and reported only if they differ from the current format.
      if (sessionStateTracker.isReadyToReport(sessionStateTracker.pendingAudioFormat)) {
        V.Format format2 = sessionStateTracker.pendingAudioFormat.format;
        if (!Objects.equals(sessionStateTracker.currentAudioFormat, format2)) {
          int reason = sessionStateTracker.currentAudioFormat == null ? 1 : 0;
          sessionStateTracker.currentAudioFormat = format2;
          sessionStateTracker.reportTrackChange(0, elapsedRealtime, format2, reason);
        }
        sessionStateTracker.pendingAudioFormat = null;
      }
      if (sessionStateTracker.isReadyToReport(sessionStateTracker.pendingTextFormat)) {
        V.Format format3 = sessionStateTracker.pendingTextFormat.format;
        if (!Objects.equals(sessionStateTracker.currentTextFormat, format3)) {
          int reason = sessionStateTracker.currentTextFormat == null ? 1 : 0;
          sessionStateTracker.currentTextFormat = format3;
          sessionStateTracker.reportTrackChange(2, elapsedRealtime, format3, reason);
        }
        sessionStateTracker.pendingTextFormat = null;
      }
      // NetworkMonitor types map to the platform network constants; values with no case, such as 6
      // or 8, become NETWORK_TYPE_OTHER.
      int networkType;
      switch (NetworkMonitor.getInstance(sessionStateTracker.context).getNetworkType()) {
        case 0:
          networkType = NetworkEvent.NETWORK_TYPE_UNKNOWN;
          break;
        case 1:
          networkType = NetworkEvent.NETWORK_TYPE_OFFLINE;
          break;
        case 2:
          networkType = NetworkEvent.NETWORK_TYPE_WIFI;
          break;
        case 3:
          networkType = NetworkEvent.NETWORK_TYPE_2G;
          break;
        case 4:
          networkType = NetworkEvent.NETWORK_TYPE_3G;
          break;
        case 5:
          networkType = NetworkEvent.NETWORK_TYPE_4G;
          break;
        case 7:
          networkType = NetworkEvent.NETWORK_TYPE_ETHERNET;
          break;
        case 9:
          networkType = NetworkEvent.NETWORK_TYPE_5G_SA;
          break;
        case 10:
          networkType = NetworkEvent.NETWORK_TYPE_5G_NSA;
          break;
        default:
          networkType = NetworkEvent.NETWORK_TYPE_OTHER;
          break;
      }
      // A network event is posted only when the mapped type differs from the last stored one, so
      // repeated batches on the same network emit nothing.
      if (networkType != sessionStateTracker.networkType) {
        sessionStateTracker.networkType = networkType;
        NetworkEvent networkEvent = MetricsBuilder.newNetworkEventBuilder()
            .setNetworkType(networkType)
            .setTimeSinceCreatedMillis(elapsedRealtime - sessionStateTracker.startTimeMs)
            .build();
        EventMessage eventMessage2 = new EventMessage(22, sessionStateTracker, networkEvent);
        sessionStateTracker.executor.execute(eventMessage2);
      }
      // isSeeking is cleared whenever the player is not in state 2, so a seek flag can only
      // survive while the player stays in state 2.
      if (player.getPlaybackState() != 2) {
        sessionStateTracker.isSeeking = false;
      }
      // hasFatalError is cleared as soon as the player has no error, but it is set only in a batch
      // that contains flag 10 while an error exists.
      if (player.getPlayerError() == null) {
        sessionStateTracker.hasFatalError = false;
      } else if (set.flags.get(10)) {
        sessionStateTracker.hasFatalError = true;
      }
      int playbackState = player.getPlaybackState();
      boolean seeking = sessionStateTracker.isSeeking;
      // STATE_STOPPED is the fallback, reached when the player state is 1 and the previous metrics
      // state is anything other than STATE_NOT_STARTED.
      int newState = PlaybackStateEvent.STATE_STOPPED;
      // Derive the metrics playback state from the player state and the previous metrics state.
      if (seeking) {
        // Seeking takes priority over a fatal error, and a fatal error takes priority over every
        // player state.
        newState = PlaybackStateEvent.STATE_SEEKING;
      } else {
        if (sessionStateTracker.hasFatalError) {
          newState = PlaybackStateEvent.STATE_FAILED;
        } else if (playbackState != 4) {
          if (playbackState == 2) {
            int previousState = sessionStateTracker.metricsState;
            // State 2 right after not-started, joining-foreground or stopped counts as joining the
            // foreground. Otherwise it is buffering, split by playWhenReady and suppression.
            // Example: previous STATE_PLAYING, playWhenReady true and no suppression give
            // STATE_BUFFERING.
            if (previousState != PlaybackStateEvent.STATE_NOT_STARTED
                && previousState != PlaybackStateEvent.STATE_JOINING_FOREGROUND
                && previousState != PlaybackStateEvent.STATE_STOPPED) {
              if (!player.getPlayWhenReady()) {
                newState = PlaybackStateEvent.STATE_PAUSED_BUFFERING;
              } else if (player.getPlaybackSuppressionReason() != 0) {
                newState = PlaybackStateEvent.STATE_SUPPRESSED_BUFFERING;
              } else {
                newState = PlaybackStateEvent.STATE_BUFFERING;
              }
            } else {
              newState = PlaybackStateEvent.STATE_JOINING_FOREGROUND;
            }
          } else if (playbackState == 3) {
            // State 3 gives playing, or suppressed when a suppression reason is set, or paused
            // when playWhenReady is false.
            newState = player.getPlayWhenReady()
                ? player.getPlaybackSuppressionReason() != 0
                    ? PlaybackStateEvent.STATE_SUPPRESSED
                    : PlaybackStateEvent.STATE_PLAYING
                : PlaybackStateEvent.STATE_PAUSED;
          } else if (playbackState != 1
              || sessionStateTracker.metricsState == PlaybackStateEvent.STATE_NOT_STARTED) {
            // States outside 1 to 4 keep the previous metrics state, and so does state 1 before
            // playback has ever started.
            newState = sessionStateTracker.metricsState;
          }
        } else {
          newState = PlaybackStateEvent.STATE_ENDED;
        }
      }
      int storedState = sessionStateTracker.metricsState;
      // A state event is posted only on a change, as message type 25, and the metrics are marked
      // as changed.
      if (storedState != newState) {
        sessionStateTracker.metricsState = newState;
        sessionStateTracker.metricsChanged = true;
        PlaybackStateEvent playbackStateEvent = PlaybackStateEventBuilder.newBuilder()
            .setState(sessionStateTracker.metricsState)
            .setTimeSinceCreatedMillis(elapsedRealtime - sessionStateTracker.startTimeMs)
            .build();
        EventMessage eventMessage3 = new EventMessage(25, sessionStateTracker, playbackStateEvent);
        sessionStateTracker.executor.execute(eventMessage3);
      }
      // Flag 1028 ends every session last, after all metrics for this batch have been emitted.
      if (set.flags.get(1028)) {
        ListenerSet sessionManager = sessionStateTracker.sessionManager;
        TrackedEvent trackedEvent4 = (TrackedEvent) eventsByFlag.get(1028);
        trackedEvent4.getClass();
        sessionManager.finishAllSessions(trackedEvent4);
      }
    }
  }

  /**
   * Applies a new state snapshot to a SessionStateHolder and does nothing while it is not
   * connected. Kind 7 merges a new PlayerSession and its metadata. Every other kind applies a new
   * PlayerState and PlaybackState and recomputes the track selections.
   */
  @Override
  public final void updateMediaState(SessionStateHolder sessionStateHolder) {
    int i = this.kind;
    if (i != 7) {
      if (sessionStateHolder.isConnected()) {
        PlaybackState playbackState = sessionStateHolder.sessionPlaybackState;
        // first holds the new PlayerState and second the new PlaybackState; when both equal the
        // current ones, nothing is updated or sent.
        PlaybackState playbackState2 = (PlaybackState) this.second;
        boolean samePlaybackState = Objects.equals(playbackState, playbackState2);
        PlayerState playerState = sessionStateHolder.playerState;
        PlayerState playerState2 = (PlayerState) this.first;
        boolean samePlayerState = Objects.equals(playerState, playerState2);
        if (!samePlaybackState || !samePlayerState) {
          sessionStateHolder.playerState = playerState2;
          boolean stateChanged;
          if (samePlaybackState) {
            stateChanged = false;
          } else {
            sessionStateHolder.sessionPlaybackState = playbackState2;
            // The merged playback state is the intersection of the session's state with
            // playerPlaybackState. stateChanged only reflects whether that intersection changed,
            // so a new session state that intersects to the same result sends nothing.
            PlaybackState playbackState3 = sessionStateHolder.mergedPlaybackState;
            sessionStateHolder.mergedPlaybackState =
                SessionStateHolder.intersect(playbackState2, sessionStateHolder.playerPlaybackState);
            stateChanged = !sessionStateHolder.mergedPlaybackState.equals(playbackState3);
          }
          boolean resolvedChanged;
          boolean filteredChanged;
          // The selections are recomputed when the player state or the merged playback state
          // changed, and the old values are kept to detect changes.
          if (samePlayerState && !stateChanged) {
            resolvedChanged = false;
            filteredChanged = false;
          } else {
            TrackSelection trackSelection2 = sessionStateHolder.resolvedSelection;
            TrackSelection trackSelection3 = sessionStateHolder.filteredSelection;
            sessionStateHolder.resolvedSelection =
                SessionStateHolder.resolveSelection(
                    sessionStateHolder.requestedSelection,
                    sessionStateHolder.extraSelection,
                    playerState2,
                    sessionStateHolder.mergedPlaybackState,
                    sessionStateHolder.selectionOptions);
            // The filtered selection is derived from the freshly resolved one, so the two must be
            // computed in this order.
            sessionStateHolder.filteredSelection = SessionStateHolder.filterSelection(
                sessionStateHolder.resolvedSelection, sessionStateHolder.extraSelection,
                sessionStateHolder.selectionOptions, playerState2, sessionStateHolder.mergedPlaybackState);
            resolvedChanged = !sessionStateHolder.resolvedSelection.equals(trackSelection2);
            filteredChanged = !sessionStateHolder.filteredSelection.equals(trackSelection3);
          }
          // Listener event 13 is sent for a merged-state change before any controller event.
          // PlayerEvent 7 carries the new player state and is sent only when that state changed.
          if (stateChanged) {
            PlayerRunnable playerRunnable = new PlayerRunnable(sessionStateHolder, 15);
            sessionStateHolder.listeners.sendEvent(13, playerRunnable);
          }
          ControllerDispatcher dispatcher = sessionStateHolder.dispatcher;
          if (!samePlayerState) {
            dispatcher.dispatch(new PlayerEvent(7, sessionStateHolder, playerState2));
          }
          if (filteredChanged) {
            dispatcher.getClass();
            // Asserts that the update runs on the looper of the dispatcher's handler.
            Y.Assertions.checkState(Looper.myLooper() == dispatcher.handler.getLooper());
            dispatcher.callback.getClass();
          }
          if (resolvedChanged) {
            // A changed resolved selection is announced with PlayerEvent 8.
            dispatcher.dispatch(new PlayerEvent(sessionStateHolder, 8));
            return;
          }
          return;
        }
        return;
      }
      return;
    }
    // Kind 7: an update that is still pending is first merged with the new one, so two quick
    // updates become one.
    if (sessionStateHolder.isConnected()) {
      PlayerSession playerSession = sessionStateHolder.pendingPlayerSession;
      MediaItemMetadata metadata = (MediaItemMetadata) this.second;
      PlayerSession playerSession2 = (PlayerSession) this.first;
      boolean playWhenReadyChanged = false;
      if (playerSession != null) {
        MediaItemMetadata pendingMetadata = sessionStateHolder.pendingMetadata;
        if (pendingMetadata != null) {
          Pair pair = MediaItemProcessor.mergePlayerInfo(
              playerSession, pendingMetadata, playerSession2, metadata, sessionStateHolder.mergedPlaybackState);
          playerSession2 = (PlayerSession) pair.first;
          metadata = (MediaItemMetadata) pair.second;
        }
      }
      // The pending slots are cleared and then refilled with the merged result if other updates
      // are still queued, which defers notification until those are done.
      sessionStateHolder.pendingPlayerSession = null;
      sessionStateHolder.pendingMetadata = null;
      if (!sessionStateHolder.pendingUpdates.isEmpty()) {
        sessionStateHolder.pendingPlayerSession = playerSession2;
        sessionStateHolder.pendingMetadata = metadata;
        return;
      }
      PlayerSession playerSession3 = sessionStateHolder.playerSession;
      // The result is merged against the current playerSession using MediaItemMetadata.NONE, and
      // only the merged player session is kept.
      Pair merged = MediaItemProcessor.mergePlayerInfo(
          playerSession3, MediaItemMetadata.NONE, playerSession2, metadata, sessionStateHolder.mergedPlaybackState);
      PlayerSession playerSession4 = (PlayerSession) merged.first;
      sessionStateHolder.playerSession = playerSession4;
      // Each reason is null when its aspect is unchanged, so only aspects that changed carry a
      // reason. The discontinuity check compares the incoming session's positions with the
      // previous ones, while the other two checks compare against the merged session.
      Integer discontinuityReason =
          (playerSession3.oldPosition.equals(playerSession2.oldPosition)
                  && playerSession3.newPosition.equals(playerSession2.newPosition))
              ? null
              : Integer.valueOf(playerSession4.discontinuityReason);
      Integer mediaItemTransitionReason =
          Objects.equals(playerSession3.getMediaItemInfo(), playerSession4.getMediaItemInfo())
              ? null
              : Integer.valueOf(playerSession4.mediaItemTransitionReason);
      Integer timelineChangeReason =
          playerSession3.timeline.equals(playerSession4.timeline)
              ? null
              : Integer.valueOf(playerSession4.timelineChangeReason);
      int previousPlayWhenReadyReason = playerSession3.playWhenReadyChangeReason;
      int playWhenReadyReason = playerSession4.playWhenReadyChangeReason;
      // playWhenReady counts as changed if either the flag or its change reason differs, and the
      // new reason is passed only in that case.
      if (previousPlayWhenReadyReason != playWhenReadyReason
          || playerSession3.playWhenReady != playerSession4.playWhenReady) {
        playWhenReadyChanged = true;
      }
      sessionStateHolder.notifyPlayerInfoChanged(
          playerSession3,
          playerSession4,
          timelineChangeReason,
          playWhenReadyChanged ? Integer.valueOf(playWhenReadyReason) : null,
          discontinuityReason,
          mediaItemTransitionReason);
    }
  }

  /**
   * Handles the result of the review-flow request. On success the ReviewInfo result is stored on
   * the manager and true is replied; on failure false is replied and any previously stored info is
   * kept.
   */
  @Override
  public final void onReviewFlowComplete(ReviewTask reviewTask) {
    ReviewFlowManager reviewFlowManager = (ReviewFlowManager) this.first;
    reviewFlowManager.getClass();
    boolean successful = reviewTask.isSuccessful();
    ReplyCallback replyCallback = (ReplyCallback) this.second;
    if (successful) {
      Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow");
      // The info is stored before the reply, so it is already set when true is received.
      reviewFlowManager.reviewInfo = (W2.ReviewInfo) reviewTask.getResult();
      replyCallback.reply(Boolean.TRUE);
    } else {
      Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow");
      replyCallback.reply(Boolean.FALSE);
    }
  }
}
