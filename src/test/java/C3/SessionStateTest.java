package C3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a1.b_2;
import a1.h_2;
import a1.i_2;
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
  private final A0_2 controller = controller(Looper.getMainLooper());

  private A0_2 controller(Looper looper) {
    return new A0_2(new Handler(looper), new n1_2() {
      public void onConnected() {
        heard.add("connected");
      }

      public void onResult(int sequence, H1 result) {
        heard.add(sequence + ":" + result.a);
      }

      public void onExtras(Bundle extras, boolean sChanged, boolean rChanged) {
        heard.addAll(List.of(extras, sChanged, rChanged));
      }
    });
  }

  /** A state connected with one custom button "like". */
  private e0_2 connected(A0_2 controller) {
    e0_2 impl = new e0_2(controller, context, new k1_2(new l1_2(7, "pkg", token)));
    h_2 like = new h_2();
    like.b = "like";
    b_2 button = new b_2();
    button.a = like;
    i_2 connection = new i_2();
    connection.c = Binder::new;
    connection.e = List.of(like);
    connection.f = Set.of(1, 2);
    connection.g = Set.of(2, 3);
    connection.k = connection.n = List.of(button);
    connection.l = List.of();
    connection.j = new c1_2(new G1_2(100, 0));
    new WebViewPigeonHandler(connection, 0).h(impl);
    return impl;
  }

  @Test
  public void commandRequestNotifiesPayloadAndRepliesUnlessHandled() {
    List<Object> got = new ArrayList<>();
    WebViewPigeonHandler handler =
        new WebViewPigeonHandler((m1_2) (player, sender) -> got.addAll(List.of(player, sender)), 0);
    y1 player = surface -> {};
    J0_2 request = new J0_2(player);
    request.handled = true;
    assertSame(kotlin.Unit.INSTANCE, handler.b(request, controller, 5));
    assertTrue(got.isEmpty() && heard.isEmpty());
    request.handled = false;
    assertSame(kotlin.Unit.INSTANCE, handler.b(request, controller, 5));
    assertEquals(List.of(player, controller), got);
    assertEquals(List.of("5:0"), heard);
  }

  @Test
  public void onlyNewerPositionInSamePeriodWithoutPendingUpdatesReplaces() {
    e0_2 impl = connected(controller);
    for (G1_2 stale : new G1_2[] {new G1_2(100, 0), new G1_2(50, 0), new G1_2(200, 1)}) {
      new WebViewPigeonHandler(stale, 11).h(impl);
    }
    impl.j.add(impl.n);
    new WebViewPigeonHandler(new G1_2(300, 0), 11).h(impl);
    assertEquals(100, impl.n.c.c);
    impl.j.clear();
    G1_2 newer = new G1_2(300, 0);
    new WebViewPigeonHandler(newer, 11).h(impl);
    assertSame(newer, impl.n.c);
  }

  @Test
  public void sessionActivityIsStoredOnTheControllerLooperOnly() {
    e0_2 impl = connected(controller);
    PendingIntent intent =
        PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    new WebViewPigeonHandler(1, intent).h(impl);
    assertSame(intent, impl.o);
    HandlerThread thread = new HandlerThread("other");
    thread.start();
    e0_2 other = connected(controller(thread.getLooper()));
    assertThrows(IllegalStateException.class, () -> new WebViewPigeonHandler(1, intent).h(other));
    thread.quit();
  }

  @Test
  public void newExtrasRecomputeButtonsAndTellWhichChanged() {
    e0_2 impl = connected(controller);
    Bundle hide = new Bundle();
    hide.putBoolean("like", false);
    new WebViewPigeonHandler(hide, 13).h(impl);
    new WebViewPigeonHandler(hide, 13).h(impl);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(impl.r.isEmpty() && impl.s.isEmpty());
    assertEquals(List.of("connected", hide, true, true, hide, false, false), heard);
  }

  @Test
  public void firstConnectionFillsStateAndConnectsSecondReleases() {
    e0_2 impl = connected(controller);
    assertTrue(impl.a() && controller.connected && !controller.released);
    assertEquals(Set.of(2), impl.w);
    assertEquals(1, impl.s.size());
    assertEquals(token, impl.A.getSessionToken());
    assertEquals("pkg", impl.k.d);
    new WebViewPigeonHandler(new i_2(), 0).h(impl);
    assertTrue(controller.released);
    A0_2 dying = controller(Looper.getMainLooper());
    connected(dying).g.binderDied();
    assertTrue(dying.released);
  }

  @Test
  public void playerGoesToConsumerAndGetsSurface() {
    List<Object> got = new ArrayList<>();
    y1 player = got::add;
    new WebViewPigeonHandler((Y.Consumer) got::add, 0).d(player, controller);
    Surface surface = new Surface(new SurfaceTexture(0));
    new WebViewPigeonHandler(surface, 0).accept(player);
    assertEquals(List.of(player, surface), got);
    surface.release();
  }
}
