/*
 * Immutable record of the session a controller connected to, with every field set once in the
 * constructor. It pairs the uid and package name of the session's app with the versions, binder,
 * extras and platform token that the connection reported.
 */
package app.session.bridge;

import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;

/** A connected session: its uid, versions, package, binder, extras and token. */
public class ConnectedSession {
  public final int uid;
  public final int version;
  public final int interfaceVersion;
  public final String packageName;
  public final IInterface sessionBinder;
  public final Bundle sessionExtras;
  public final MediaSession.Token platformToken;

  public ConnectedSession(
      int uid,
      int version,
      int interfaceVersion,
      String packageName,
      IInterface sessionBinder,
      Bundle sessionExtras,
      MediaSession.Token platformToken) {
    this.uid = uid;
    this.version = version;
    this.interfaceVersion = interfaceVersion;
    this.packageName = packageName;
    this.sessionBinder = sessionBinder;
    this.sessionExtras = sessionExtras;
    this.platformToken = platformToken;
  }
}
