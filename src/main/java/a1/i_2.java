package a1;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;
import app.session.bridge.c1_2;
import java.util.List;
import java.util.Set;

/**
 * A session's connection result: versions a and b, binder c, activity d, session commands e,
 * player commands f (session) and g (player), session extras h, extras i, player info j,
 * button lists k and l, platform token m, command buttons n.
 */
public class i_2 {
  public int a;
  public int b;
  public IInterface c;
  public PendingIntent d;
  public List<h_2> e;
  public Set<Integer> f;
  public Set<Integer> g;
  public Bundle h;
  public Bundle i;
  public c1_2 j;
  public List<b_2> k;
  public List<b_2> l;
  public MediaSession.Token m;
  public List<b_2> n;
}
