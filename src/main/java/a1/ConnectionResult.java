/*
 * Mutable carrier of everything a session reports when a controller connects: versions, binder,
 * activity, command sets, extras, player info, button lists and the platform token. Many of its
 * fields share names and types with fields of ControllerState.
 */
package a1;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;
import app.session.bridge.PlayerInfo;
import java.util.List;
import java.util.Set;

/** A session's connection result, with the commands and buttons it makes available. */
public class ConnectionResult {
  public int version;
  public int interfaceVersion;
  public IInterface sessionBinder;
  public PendingIntent sessionActivity;
  public List<Command> sessionCommands;
  public Set<Integer> sessionPlayerCommands;
  public Set<Integer> playerCommands;
  public Bundle sessionExtras;
  public Bundle extras;
  public PlayerInfo playerInfo;
  public List<CommandButton> buttons;
  public List<CommandButton> preferredButtons;
  public MediaSession.Token platformToken;
  public List<CommandButton> commandButtons;
}
