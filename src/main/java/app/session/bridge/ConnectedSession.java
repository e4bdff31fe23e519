package app.session.bridge;

import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;

/** A connected session: uid a, versions b and c, package d, binder e, extras f, token g. */
public class ConnectedSession {
  public final int a;
  public final int b;
  public final int c;
  public final String d;
  public final IInterface e;
  public final Bundle f;
  public final MediaSession.Token g;

  public ConnectedSession(int a, int b, int c, String d, IInterface e, Bundle f, MediaSession.Token g) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
