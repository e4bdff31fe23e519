/*
 * Routes callbacks for many unrelated interfaces through one class, picking the behaviour from the
 * integer kind set at construction and casting the single payload to whatever that branch expects.
 * The secondary constructors fix the kind, and the two-argument form passes it straight through. h
 * applies controller-state updates: a position, a session activity, extras, or the first
 * connection result. i registers host objects in an instance manager and answers with a wrapped
 * success or error list, and the other methods forward to listeners, consumers, scorers or track
 * builders. Each kind must be paired with a payload of the type its branch casts to, or the cast
 * throws ClassCastException.
 */
package C3

import D3.HostObjectApi
import D3.SslErrorType

import V.Format
import V.N_2
import V.TrackGroup

import Y.ReadableBytes
import Y.TimedDataReader

import Z.ListenerEvent

import app.session.bridge.CommandRequest
import app.session.bridge.CommandRequestHandler
import app.session.bridge.ConnectedSession
import app.session.bridge.ControllerState
import app.session.bridge.ControllerUpdate
import app.session.bridge.ExtrasChangedTask
import app.session.bridge.Player
import app.session.bridge.PlayerCommandReceiver
import app.session.bridge.PositionInfo
import app.session.bridge.PositionRules
import app.session.bridge.ResultDelivery
import app.session.bridge.SessionController
import app.session.bridge.SessionResult

import b1.CaptionOutputs

import b3.SampleConsumer

import h0.Scorer

import l0.TrackDefinitionFactory

import com.google.common.collect.ImmutableList

import android.app.PendingIntent
import android.media.session.MediaController
import android.net.http.SslError
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import android.view.View
import android.webkit.WebStorage


import java.util.Objects
/** Shared callback whose behaviour is selected by [kind]. */
class WebViewPigeonHandler private constructor(val kind: Int, val payload: Any?) :
    u3.ReplyReceiver, u3.MessageHandler, E3.ViewMatcher, Y.Consumer, ListenerEvent,
    ControllerUpdate, CommandRequestHandler, PlayerCommandReceiver, TimedDataReader, Scorer,
    TrackDefinitionFactory {

    /**
     * The int argument is not stored; kind is always 12, which selects the session-activity branch
     * of h.
     */
    constructor(i: Int, intent: PendingIntent?) : this(12, intent as Any?)

    /**
     * Only value is kept, under kind 24; host and time are not stored.
     */
    constructor(host: d0.EventHost?, value: Any?, time: Long) : this(24, value)

    /**
     * Kind 23 makes c add this delta into a counters object.
     */
    constructor(host: d0.EventHost?, delta: c0.CounterDelta?) : this(23, delta)

    /**
     * The argument order is swapped relative to the primary constructor: the payload comes first
     * and the kind second.
     */
    constructor(value: Any?, type: Int) : this(type, value)

    override fun b(
        request: CommandRequest,
        controller: SessionController,
        i: Int
    ): Any {
        // The payload is notified and the reply is sent only when request.isHandled() is false;
        // either way Unit is returned.
        if (!request.isHandled()) {
            // The payload must itself be a PlayerCommandReceiver; its d gets the request's player,
            // and then a result with code 0 is delivered to the controller for command index i.
            val player = request.player
            (payload as PlayerCommandReceiver).d(player, controller)
            ResultDelivery.deliver(controller, i, SessionResult(0))
        }
        return Unit
    }

    /**
     * Returns true as soon as the view is an instance of any class in the payload array, and false
     * after scanning them all. An empty array, or a null view (isInstance(null) is false), gives
     * false.
     */
    override fun e(view: View?): Boolean {
        var matched = false
        var i = 0
        while (true) {
            val classes = payload as Array<Class<*>>
            if (i >= classes.size) {
                return matched
            }
            if (classes[i].isInstance(view)) {
                break
            }
            i++
        }
        matched = true
        return matched
    }

    override fun h(impl: ControllerState) {
        // Kind 11 applies a position update, 12 a session activity, and 13 new extras. Every other
        // kind treats the payload as a connection result.
        when (kind) {
            11 -> {
                // The update applies only while impl.pendingPlayerInfo is empty, and only when its
                // eventTime is strictly greater than the current one and PositionRules.inSamePeriod
                // accepts it, so equal or older values are dropped.
                if (impl.isConnected() && impl.pendingPlayerInfo.isEmpty()) {
                    val current = impl.playerInfo.positionInfo
                    val currentValue = current.eventTime
                    val update = payload as PositionInfo
                    // Example: with current eventTime 500, an update at 700 in the same period
                    // replaces the position info, but an update at 500 or 400 is dropped.
                    if (currentValue < update.eventTime && PositionRules.inSamePeriod(update, current)) {
                        impl.playerInfo = impl.playerInfo.withPositionInfo(update)
                    }
                }
                return
            }

            12 -> {
                if (impl.isConnected()) {
                    val current = impl.sessionActivity
                    val intent = payload as PendingIntent?
                    if (!Objects.equals(current, intent)) {
                        // Objects.equals treats two nulls as equal, so setting an already-null
                        // activity to null changes nothing. The looper check runs only when the
                        // activity actually changes.
                        impl.sessionActivity = intent
                        val controller = impl.controller
                        Y.Assertions.checkState(Looper.myLooper() == controller.handler.looper)
                    }
                }
                return
            }

            13 -> {
                if (impl.isConnected()) {
                    // Both button lists are captured before the extras are replaced, because the
                    // change flags below need the old values.
                    val previousResolved = impl.resolvedButtons
                    val previousShared = impl.sharedButtons
                    val extras = payload as Bundle?
                    impl.extras = extras
                    // The resolved buttons are recomputed from the new extras and must be assigned
                    // before keepShared reads impl.resolvedButtons.
                    impl.resolvedButtons = ControllerState.resolveButtons(
                        impl.preferredButtons, impl.buttons, impl.sessionCommands,
                        impl.availablePlayerCommands, extras)
                    impl.sharedButtons = ControllerState.keepShared(
                        impl.resolvedButtons, impl.buttons, impl.extras, impl.sessionCommands,
                        impl.availablePlayerCommands)
                    // The change flags compare against values captured before the recompute, so
                    // the task learns which of the resolved and shared buttons moved.
                    val resolvedChanged = impl.resolvedButtons != previousResolved
                    val sharedChanged = impl.sharedButtons != previousShared
                    val task = ExtrasChangedTask(impl, extras, sharedChanged, resolvedChanged)
                    // Listeners learn of the change through a task posted to the controller, not
                    // inline, carrying the new extras and both change flags.
                    impl.controller.post(task)
                }
                return
            }

            else -> {
                // A connection result is accepted only once: a null sessionBinder means not yet
                // connected, while a non-null one sends control to the warning and release at the
                // end.
                val connection = payload as a1.ConnectionResult
                val session = impl.sessionBinder
                val controller = impl.controller
                if (session == null) {
                    impl.sessionBinder = connection.sessionBinder
                    impl.sessionActivity = connection.sessionActivity
                    impl.sessionCommands = connection.sessionCommands
                    impl.sessionPlayerCommands = connection.sessionPlayerCommands
                    impl.playerCommands = connection.playerCommands
                    // The available player commands are the intersection of what the session
                    // permits and what the player supports, and both button computations below use
                    // that set.
                    val commands = ControllerState.intersect(impl.sessionPlayerCommands, impl.playerCommands)
                    impl.availablePlayerCommands = commands
                    val buttons = connection.buttons
                    val preferredButtons = connection.preferredButtons
                    impl.buttons = buttons
                    impl.preferredButtons = preferredButtons
                    val sessionCommands = impl.sessionCommands
                    val extras = connection.extras
                    // The resolved buttons must be built before the shared ones, which take them as
                    // input.
                    impl.resolvedButtons =
                        ControllerState.resolveButtons(preferredButtons, buttons, sessionCommands, commands, extras)
                    impl.sharedButtons = ControllerState.keepShared(
                        impl.resolvedButtons, impl.buttons, extras, impl.sessionCommands,
                        impl.availablePlayerCommands)
                    val builder = A.MapBuilder(7, 0.toByte())
                    var index = 0
                    while (true) {
                        val entries = connection.commandButtons
                        if (index >= entries.size) {
                            break
                        }
                        val entry = entries[index] as a1.CommandButton
                        val command = entry.sessionCommand
                        // Only entries whose command is present and has code 0 are added to the
                        // builder.
                        if (command != null && command.code == 0) {
                            builder.put(command.customAction, entry)
                        }
                        index++
                    }
                    builder.build()
                    impl.playerInfo = connection.playerInfo
                    val sessionToken = impl.token
                    var platformToken = connection.platformToken
                    // When the connection carries no platform token, the one from the controller's
                    // session token info is used instead.
                    if (platformToken == null) {
                        platformToken = sessionToken.info.platformToken
                    }
                    // If both tokens are null, no platform MediaController is created, but the
                    // connection still proceeds.
                    if (platformToken != null) {
                        impl.platformController = MediaController(impl.context, platformToken)
                    }
                    // If linking to the binder's death fails, the controller is released and
                    // impl.connectedSession stays unset.
                    try {
                        connection.sessionBinder.asBinder().linkToDeath(impl.deathRecipient, 0)
                    } catch (e1: RemoteException) {
                        controller.release()
                        return
                    }
                    val uid = sessionToken.info.uid
                    val packageName = sessionToken.info.packageName
                    val version = connection.version
                    val interfaceVersion = connection.interfaceVersion
                    val sessionBinder = connection.sessionBinder
                    val sessionExtras = connection.sessionExtras
                    // The connected-session record is built only after the death link succeeded,
                    // from the token's uid and package plus the connection's versions, binder and
                    // extras.
                    impl.connectedSession = ConnectedSession(
                        uid, version, interfaceVersion, packageName, sessionBinder, sessionExtras, platformToken)
                    impl.extras = extras
                    // Connected is marked last, after the binder, commands, buttons, player info
                    // and extras are all in place.
                    controller.markConnected()
                    return
                }
                util.Logger.warn(
                    "MCImplBase",
                    "Cannot be notified about the connection result many times. Probably a bug or malicious app."
                )
                // A repeated connection result releases the controller instead of overwriting the
                // existing session state.
                controller.release()
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(o: Any?) {
        // Kinds 18 to 21 forward the payload to a listener method, and kind 23 updates counters.
        when (kind) {
            18 -> {
                (o as V.PlayerListener).n0(payload as X.c_2?)
                return
            }
            19 -> {
                (o as V.PlayerListener).C0((payload as c0.PlayerSnapshot).r.N)
                return
            }
            20 -> {
                (o as V.PlayerListener).p0(payload as N_2?)
                return
            }
            21 -> {
                (o as V.PlayerListener).i0(payload as List<Nothing>?)
                return
            }
            23 -> {
                val state = o as d0.Counters
                val previousY = state.y
                val delta = payload as c0.CounterDelta
                // Example: with y = 10 and z = 4, a delta with h = 3 and f = 2 leaves y = 13 and z
                // = 6.
                state.y = previousY + delta.h
                state.z += delta.f
                return
            }
            else -> {
                // Other kinds only cast the argument, so anything that is not a d0.Counters throws
                // ClassCastException.
                o as d0.Counters
                return
            }
        }
    }

    /**
     * The player goes to the payload consumer; the controller argument is not used.
     */
    override fun d(player: Player, controller: SessionController) {
        (payload as Y.Consumer).accept(player)
    }

    override fun a(time: Long, v: ReadableBytes) {
        // The time and bytes are forwarded together with the outputs list held by the payload.
        q0.SeiReader.consume(time, v, (payload as CaptionOutputs).outputs)
    }

    override fun i(o: Any?, reply: q0.Reply) {
        // Each branch reads its arguments from a list and always answers through reply.j, whether
        // the call succeeds or fails.
        when (kind) {
            2 -> {
                val api = payload as HostObjectApi
                // The first list element is the instance identifier and must be a Long.
                val longValue = (o as List<*>)[0] as Long
                var wrapped: List<*>
                try {
                    // A new host object tied to this api is registered under the identifier, and a
                    // null success value is sent back.
                    api.registrar.instanceManager.add(longValue, D3.HostObject(api))
                    wrapped = H2.SuccessReply.wrap(null)
                } catch (e: Throwable) {
                    wrapped = a.ErrorReply.wrap(e)
                }
                // Success replies wrap the result with H2.SuccessReply.wrap, and failures wrap the
                // throwable with a.ErrorReply.wrap.
                reply.j(wrapped)
                return
            }
            3 -> {
                val api = payload as HostObjectApi
                val args = o as List<*>
                val longValue = args[0] as Long
                val text = args[1] as String
                var wrapped: List<*>
                try {
                    // The second argument is a String that the new host object is built with.
                    api.registrar.instanceManager.add(longValue, D3.NamedHostObject(text, api))
                    wrapped = H2.SuccessReply.wrap(null)
                } catch (e: Throwable) {
                    wrapped = a.ErrorReply.wrap(e)
                }
                reply.j(wrapped)
                return
            }
            4 -> {
                val api = payload as HostObjectApi
                val args = o as List<*>
                var code = 0
                // Example: a HOST_MISMATCH type maps to SSL_IDMISMATCH, and the reply is true only
                // if the SslError reports that code. UNKNOWN throws inside the try, so the caller
                // gets an error reply instead.
                val error = args[0] as SslError
                val errorType = args[1] as SslErrorType
                var wrapped: List<*>
                try {
                    // Map the error type to the platform SslError code.
                    when (errorType) {
                        SslErrorType.DATE_INVALID -> {
                            code = SslError.SSL_DATE_INVALID
                        }
                        SslErrorType.EXPIRED -> {
                            code = SslError.SSL_EXPIRED
                        }
                        SslErrorType.HOST_MISMATCH -> {
                            code = SslError.SSL_IDMISMATCH
                        }
                        SslErrorType.INVALID -> {
                            code = SslError.SSL_INVALID
                        }
                        SslErrorType.NOT_YET_VALID -> {
                            code = SslError.SSL_NOTYETVALID
                        }
                        SslErrorType.UNTRUSTED -> {
                            code = SslError.SSL_UNTRUSTED
                        }
                        SslErrorType.UNKNOWN -> {
                            throw IllegalArgumentException("$errorType doesn't represent a native value.")
                        }
                    }
                    wrapped = H2.SuccessReply.wrap(error.hasError(code))
                } catch (failure: Throwable) {
                    wrapped = a.ErrorReply.wrap(failure)
                }
                reply.j(wrapped)
                return
            }
            else -> {
                val api = payload as D3.WebStorageHostApi
                val longValue = (o as List<*>)[0] as Long
                var wrapped: List<*>
                try {
                    // WebStorage.getInstance returns the platform's shared instance, so the
                    // identifier refers to that single object, not a fresh one.
                    api.registrar.instanceManager.add(longValue, WebStorage.getInstance())
                    wrapped = H2.SuccessReply.wrap(null)
                } catch (e: Throwable) {
                    wrapped = a.ErrorReply.wrap(e)
                }
                reply.j(wrapped)
                return
            }
        }
    }

    override fun accept(o: Any?) {
        // Kind 7 stores a timed entry, kind 8 forwards the sample, and every other kind hands the
        // Surface payload to the player.
        when (kind) {
            7 -> {
                val sample = o as N0.Sample
                val holder = payload as N0.EntryHolder
                // The entry keeps the sample's time and combines its content with its duration.
                val entry = N0.TimedEntry(sample.time, z2.EntryValues.of(sample.content, sample.duration))
                // Every sample is stored, but only those at or after the cutoff are also passed to
                // holder.deliver; a sample exactly at the cutoff passes.
                holder.entries.add(entry)
                val cutoff = holder.cutoffTime
                // -9223372036854775807 marks an unset time.
                if (cutoff == -9223372036854775807L || sample.time >= cutoff) {
                    holder.deliver(entry)
                }
                return
            }
            8 -> {
                val sample = o as N0.Sample?
                (payload as SampleConsumer).a(sample)
                return
            }
            else -> {
                (o as Player).V(payload as Surface?)
                return
            }
        }
    }

    override fun g(o: Any?): Int {
        // Because && binds tighter than ||, the capability checks c and d run only when the MIME
        // type matches; on a mismatch, 0 is returned without calling them.
        val candidate = o as h0.CodecCandidate
        val item = payload as Format
        val itemType = item.mimeType
        val candidateType = candidate.mimeType
        // Returns 1 only when the candidate type matches the item's MIME type or
        // h0.CodecUtil.alternativeMimeType(item), and both
        // c(item, false) and d(item) hold; otherwise 0.
        return if (!candidateType.equals(itemType) && !candidateType.equals(h0.CodecUtil.alternativeMimeType(item)) || !candidate.c(item, false) || !candidate.d(item)) 0 else 1
    }

    override fun f(i: Int, group: TrackGroup, values: IntArray): ImmutableList<Any> {
        val builder = ImmutableList.builder<Any>()
        // values must hold at least group.length elements; one entry is built per index.
        for (index in 0 until group.length) {
            // Example: a group of length 3 yields three definitions with indices 0, 1 and 2,
            // paired with values[0], values[1] and values[2], all sharing i, the group and the
            // payload settings.
            val value = values[index]
            val settings = payload as l0.TrackSelectionSettings
            builder.add(l0.TrackDefinition(i, group, index, settings, value))
        }
        return builder.build()
    }

    override fun j(o: Any?) {
        // The reply for the strong-reference removal is read here: a list with more than one
        // element holds an error code, message and details, and a list with zero or one element
        // produces no log.
        val isList = o is List<*>
        // The identifier comes from the payload and is used only in the log messages.
        val identifier = (payload as D3.StrongReferenceRemoval).identifier
        if (isList) {
            val list = o as List<*>
            if (list.size > 1) {
                val code = list[0] as String
                val message = list[1] as String
                val details = list[2] as String?
                Result.failure<Unit>(
                    D3.ReplyError(
                        code,
                        message,
                        details
                    )
                )
                Log.e(
                    "PigeonProxyApiRegistrar",
                    "Failed to remove Dart strong reference with identifier: $identifier"
                )
            }
        } else {
            // A reply that is not a list is treated as a failure to reach the channel, and it is
            // logged the same way as an error list.
            Result.failure<Unit>(
                D3.ReplyError(
                    "channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                    ""
                )
            )
            Log.e(
                "PigeonProxyApiRegistrar",
                "Failed to remove Dart strong reference with identifier: $identifier"
            )
        }
    }
}
