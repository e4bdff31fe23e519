/*
 * Tests how WebViewPigeonHandler applies connection results, positions, extras and session
 * activity to a ControllerState, and how command requests and players reach their receivers. A
 * main-looper SessionController records its listener callbacks in heard, so tests can check both
 * the resulting state and the order of notifications. The connected helper builds a fresh
 * connected state for any controller, so each test starts from the same known values.
 */
package C3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a1.CommandButton;
import a1.Command;
import a1.ConnectionResult;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;
import app.session.bridge.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final MediaSession.Token token = new MediaSession(context, "test").getSessionToken();
  private final List<Object> heard = new ArrayList<>();
  private final SessionController controller = controller(Looper.getMainLooper());

  private SessionController controller(Looper looper) {
    // Each callback becomes entries in heard: a marker string, a "sequence:code" string, or the
    // extras followed by both change flags.
    return new SessionController(new Handler(looper), new ControllerListener() {
      public void onConnected() {
        heard.add("connected");
      }

      public void onResult(int sequence, SessionResult result) {
        heard.add(sequence + ":" + result.code);
      }

      public void onExtras(Bundle extras, boolean sChanged, boolean rChanged) {
        heard.addAll(List.of(extras, sChanged, rChanged));
      }
    });
  }

  /** A state connected with one custom button "like". */
  private ControllerState connected(SessionController controller) {
    // The connection test later reads back the package and the platform token given in this token
    // info.
    ControllerState impl = new ControllerState(controller, context, new SessionToken(new SessionTokenInfo(7, "pkg", token)));
    Command like = new Command();
    like.customAction = "like";
    CommandButton button = new CommandButton();
    button.sessionCommand = like;
    ConnectionResult connection = new ConnectionResult();
    connection.sessionBinder = Binder::new;
    connection.sessionCommands = List.of(like);
    // Session player commands {1, 2} and player commands {2, 3} overlap only in 2, which is the
    // set later expected to be available.
    connection.sessionPlayerCommands = Set.of(1, 2);
    connection.playerCommands = Set.of(2, 3);
    connection.buttons = connection.commandButtons = List.of(button);
    connection.preferredButtons = List.of();
    connection.playerInfo = new PlayerInfo(new PositionInfo(100, 0));
    // Kind 0 applies the connection result to the state.
    new WebViewPigeonHandler(connection, 0).h(impl);
    return impl;
  }

  @Test
  public void commandRequestNotifiesPayloadAndRepliesUnlessHandled() {
    List<Object> got = new ArrayList<>();
    WebViewPigeonHandler handler =
        new WebViewPigeonHandler((PlayerCommandReceiver) (player, sender) -> got.addAll(List.of(player, sender)), 0);
    Player player = surface -> {};
    CommandRequest request = new CommandRequest(player);
    // While handled is true, the call returns Unit without telling either the receiver or the
    // controller listener.
    request.handled = true;
    assertSame(kotlin.Unit.INSTANCE, handler.b(request, controller, 5));
    assertTrue(got.isEmpty() && heard.isEmpty());
    request.handled = false;
    // Once the request is not handled, the receiver gets the player and the controller, and the
    // listener hears sequence 5 with result code 0.
    assertSame(kotlin.Unit.INSTANCE, handler.b(request, controller, 5));
    assertEquals(List.of(player, controller), got);
    assertEquals(List.of("5:0"), heard);
  }

  @Test
  public void onlyNewerPositionInSamePeriodWithoutPendingUpdatesReplaces() {
    ControllerState impl = connected(controller);
    // Kind 11 ignores each of these against the connected position of time 100 in period 0: the
    // same time, an earlier time, and a later time in period 1.
    for (PositionInfo stale : new PositionInfo[] {new PositionInfo(100, 0), new PositionInfo(50, 0), new PositionInfo(200, 1)}) {
      new WebViewPigeonHandler(stale, 11).h(impl);
    }
    // A pending player info blocks even the newer time 300, so the event time stays at 100.
    impl.pendingPlayerInfo.add(impl.playerInfo);
    new WebViewPigeonHandler(new PositionInfo(300, 0), 11).h(impl);
    assertEquals(100, impl.playerInfo.positionInfo.eventTime);
    impl.pendingPlayerInfo.clear();
    // With nothing pending, a newer position in the same period replaces the stored object itself.
    PositionInfo newer = new PositionInfo(300, 0);
    new WebViewPigeonHandler(newer, 11).h(impl);
    assertSame(newer, impl.playerInfo.positionInfo);
  }

  @Test
  public void sessionActivityIsStoredOnTheControllerLooperOnly() {
    ControllerState impl = connected(controller);
    PendingIntent intent =
        PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    // On the controller's own looper, the handler stores the intent as the session activity.
    new WebViewPigeonHandler(1, intent).h(impl);
    assertSame(intent, impl.sessionActivity);
    HandlerThread thread = new HandlerThread("other");
    thread.start();
    // This controller's handler runs on another thread's looper while the test runs on the main
    // thread, so applying the update throws IllegalStateException.
    ControllerState other = connected(controller(thread.getLooper()));
    assertThrows(IllegalStateException.class, () -> new WebViewPigeonHandler(1, intent).h(other));
    // Stops the extra looper thread so it does not outlive the test.
    thread.quit();
  }

  @Test
  public void newExtrasRecomputeButtonsAndTellWhichChanged() {
    ControllerState impl = connected(controller);
    Bundle hide = new Bundle();
    // Setting "like" to false in the extras hides the only custom button.
    hide.putBoolean("like", false);
    new WebViewPigeonHandler(hide, 13).h(impl);
    // Applying the same extras twice shows the change flags: true and true the first time, false
    // and false the second.
    new WebViewPigeonHandler(hide, 13).h(impl);
    // The listener callbacks are posted to the main looper, so it has to run before heard is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(impl.resolvedButtons.isEmpty() && impl.sharedButtons.isEmpty());
    assertEquals(List.of("connected", hide, true, true, hide, false, false), heard);
  }

  @Test
  public void firstConnectionFillsStateAndConnectsSecondReleases() {
    ControllerState impl = connected(controller);
    // One connection marks both the state and the controller as connected, without releasing the
    // controller.
    assertTrue(impl.isConnected() && controller.connected && !controller.released);
    assertEquals(Set.of(2), impl.availablePlayerCommands);
    assertEquals(1, impl.sharedButtons.size());
    // The platform controller is built from the token given at construction.
    assertEquals(token, impl.platformController.getSessionToken());
    assertEquals("pkg", impl.connectedSession.packageName);
    // A second connection result on a state that is already connected releases the controller.
    new WebViewPigeonHandler(new ConnectionResult(), 0).h(impl);
    assertTrue(controller.released);
    SessionController dying = controller(Looper.getMainLooper());
    // The death of the binder also releases the controller of that state.
    connected(dying).deathRecipient.binderDied();
    assertTrue(dying.released);
  }

  @Test
  public void playerGoesToConsumerAndGetsSurface() {
    List<Object> got = new ArrayList<>();
    // The player records any surface that it is given.
    Player player = got::add;
    new WebViewPigeonHandler((Y.Consumer) got::add, 0).d(player, controller);
    Surface surface = new Surface(new SurfaceTexture(0));
    // A handler with a surface payload hands that surface to the player it accepts.
    new WebViewPigeonHandler(surface, 0).accept(player);
    assertEquals(List.of(player, surface), got);
    surface.release();
  }
}
