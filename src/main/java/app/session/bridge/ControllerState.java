package app.session.bridge;

import a1.CommandButton;
import a1.Command;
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
public class ControllerState {
  public final SessionController a;
  public final Context d;
  public final SessionToken e;
  public final IBinder.DeathRecipient g;
  public final List<PlayerInfo> j = new ArrayList<>();
  public ConnectedSession k;
  public PlayerInfo n;
  public PendingIntent o;
  public List<CommandButton> p;
  public List<CommandButton> q;
  public List<CommandButton> r;
  public List<CommandButton> s;
  public List<Command> t;
  public Set<Integer> u;
  public Set<Integer> v;
  public Set<Integer> w;
  public IInterface z;
  public MediaController A;
  public Bundle F;

  public ControllerState(SessionController a, Context d, SessionToken e) {
    this.a = a;
    this.d = d;
    this.e = e;
    g = a::release;
  }

  public boolean a() {
    return z != null;
  }

  /** The available buttons of q, or of p when q is empty. */
  public static List<CommandButton> D(
      List<CommandButton> q, List<CommandButton> p, List<Command> t, Set<Integer> w, Bundle extras) {
    return keep(q.isEmpty() ? p : q, null, t, w, extras);
  }

  /** The available buttons of r that p holds. */
  public static List<CommandButton> A(
      List<CommandButton> r, List<CommandButton> p, Bundle extras, List<Command> t, Set<Integer> w) {
    return keep(r, p, t, w, extras);
  }

  public static Set<Integer> h(Set<Integer> u, Set<Integer> v) {
    Set<Integer> both = new HashSet<>(u);
    both.retainAll(v);
    return both;
  }

  // A button is available when its session command is in t, or else its player command in w;
  // extras holding false under a custom action hide that action's button.
  private static List<CommandButton> keep(
      List<CommandButton> buttons, List<CommandButton> only, List<Command> t, Set<Integer> w, Bundle extras) {
    List<CommandButton> kept = new ArrayList<>();
    for (CommandButton button : buttons) {
      Command command = button.a;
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
