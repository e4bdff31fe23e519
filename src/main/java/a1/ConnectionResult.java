package a1;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;
import app.session.bridge.PlayerInfo;
import java.util.List;
import java.util.Set;

/**
 * A session's connection result: versions a and b, binder c, activity d, session commands e,
 * player commands f (session) and g (player), session extras h, extras i, player info j,
 * button lists k and l, platform token m, command buttons n.
 */
public class ConnectionResult {
  public int a;
  public int b;
  public IInterface c;
  public PendingIntent d;
  public List<Command> e;
  public Set<Integer> f;
  public Set<Integer> g;
  public Bundle h;
  public Bundle i;
  public PlayerInfo j;
  public List<CommandButton> k;
  public List<CommandButton> l;
  public MediaSession.Token m;
  public List<CommandButton> n;
}
