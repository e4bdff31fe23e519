package app.session.bridge;

import a1.b_2;
import a1.h_2;
import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/** A controller's session state: connection, commands, buttons and player info. */
public class e0_2 {
  public final A0_2 a;
  public final Context d;
  public final k1_2 e;
  public final IBinder.DeathRecipient g;
  public final List<c1_2> j = new ArrayList<>();
  public J1_2 k;
  public c1_2 n;
  public PendingIntent o;
  public List<b_2> p;
  public List<b_2> q;
  public List<b_2> r;
  public List<b_2> s;
  public List<h_2> t;
  public Set<Integer> u;
  public Set<Integer> v;
  public Set<Integer> w;
  public IInterface z;
  public MediaController A;
  public Bundle F;

  public e0_2(A0_2 a, Context d, k1_2 e) {
    this.a = a;
    this.d = d;
    this.e = e;
    g = a::release;
  }

  public boolean a() {
    return z != null;
  }

  /** The available buttons of q, or of p when q is empty. */
  public static List<b_2> D(
      List<b_2> q, List<b_2> p, List<h_2> t, Set<Integer> w, Bundle extras) {
    return keep(q.isEmpty() ? p : q, null, t, w, extras);
  }

  /** The available buttons of r that p holds. */
  public static List<b_2> A(
      List<b_2> r, List<b_2> p, Bundle extras, List<h_2> t, Set<Integer> w) {
    return keep(r, p, t, w, extras);
  }

  public static Set<Integer> h(Set<Integer> u, Set<Integer> v) {
    Set<Integer> both = new HashSet<>(u);
    both.retainAll(v);
    return both;
  }

  // A button is available when its session command is in t, or else its player command in w;
  // extras holding false under a custom action hide that action's button.
  private static List<b_2> keep(
      List<b_2> buttons, List<b_2> only, List<h_2> t, Set<Integer> w, Bundle extras) {
    List<b_2> kept = new ArrayList<>();
    for (b_2 button : buttons) {
      h_2 command = button.a;
      boolean available =
          command == null
              ? w.contains(button.b)
              : t.stream().anyMatch(c -> c.a == command.a && Objects.equals(c.b, command.b))
                  && (extras == null || extras.getBoolean(command.b, true));
      if (available && (only == null || only.contains(button))) {
        kept.add(button);
      }
    }
    return kept;
  }
}
