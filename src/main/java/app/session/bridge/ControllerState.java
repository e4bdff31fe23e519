/*
 * Keeps what a controller knows about its session as open fields. The static helpers decide which
 * command buttons can be shown. resolveButtons takes the preferred list, or the fallback list when
 * that is empty, and filters it by the available commands and the extras' switches. keepShared
 * filters the resolved list to buttons that also appear in another list. A binder death releases
 * the controller through the stored recipient.
 */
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
  public final SessionController controller;
  public final Context context;
  public final SessionToken token;
  public final IBinder.DeathRecipient deathRecipient;
  public final List<PlayerInfo> pendingPlayerInfo = new ArrayList<>();
  public ConnectedSession connectedSession;
  public PlayerInfo playerInfo;
  public PendingIntent sessionActivity;
  public List<CommandButton> buttons;
  public List<CommandButton> preferredButtons;
  public List<CommandButton> resolvedButtons;
  public List<CommandButton> sharedButtons;
  public List<Command> sessionCommands;
  public Set<Integer> sessionPlayerCommands;
  public Set<Integer> playerCommands;
  public Set<Integer> availablePlayerCommands;
  public IInterface sessionBinder;
  public MediaController platformController;
  public Bundle extras;

  public ControllerState(SessionController controller, Context context, SessionToken token) {
    this.controller = controller;
    this.context = context;
    this.token = token;
    // When the session's binder dies, binderDied runs controller.release, so losing the session
    // releases its controller.
    deathRecipient = controller::release;
  }

  public boolean isConnected() {
    // Connection is judged only by a non-null session binder.
    return sessionBinder != null;
  }

  /** The available buttons of preferred, or of buttons when preferred is empty. */
  public static List<CommandButton> resolveButtons(
      List<CommandButton> preferred,
      List<CommandButton> buttons,
      List<Command> sessionCommands,
      Set<Integer> playerCommands,
      Bundle extras) {
    // Example: an empty preferred list with buttons A and B gives the available ones among A and
    // B; a non-empty preferred list is used alone and buttons is ignored.
    List<CommandButton> chosen = preferred.isEmpty() ? buttons : preferred;
    return keep(chosen, null, sessionCommands, playerCommands, extras);
  }

  /** The available buttons of resolved that buttons holds. */
  public static List<CommandButton> keepShared(
      List<CommandButton> resolved,
      List<CommandButton> buttons,
      Bundle extras,
      List<Command> sessionCommands,
      Set<Integer> playerCommands) {
    return keep(resolved, buttons, sessionCommands, playerCommands, extras);
  }

  public static Set<Integer> intersect(Set<Integer> first, Set<Integer> second) {
    // Copying first leaves both arguments unchanged; for example, {1, 2, 3} and {2, 3, 4} give {2,
    // 3}.
    Set<Integer> both = new HashSet<>(first);
    both.retainAll(second);
    return both;
  }

  // A button is available when its session command is in sessionCommands, or else its player
  // command in playerCommands; extras holding false under a custom action hide its button.
  private static List<CommandButton> keep(
      List<CommandButton> buttons,
      List<CommandButton> only,
      List<Command> sessionCommands,
      Set<Integer> playerCommands,
      Bundle extras) {
    List<CommandButton> kept = new ArrayList<>();
    for (CommandButton button : buttons) {
      Command command = button.sessionCommand;
      // A button with a session command must match a listed command on both code and custom
      // action, and Objects.equals lets two null actions match. A missing extras key counts as
      // true, so only an explicit false hides the button.
      boolean available =
          command == null
              ? playerCommands.contains(button.playerCommand)
              : sessionCommands.stream()
                      .anyMatch(
                          c -> c.code == command.code
                              && Objects.equals(c.customAction, command.customAction))
                  && (extras == null || extras.getBoolean(command.customAction, true));
      // CommandButton does not override equals, so the only-list check matches the very same
      // button object, not one that merely looks equal.
      if (available && (only == null || only.contains(button))) {
        kept.add(button);
      }
    }
    return kept;
  }
}
