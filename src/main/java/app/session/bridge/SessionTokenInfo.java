/*
 * An immutable description of a session: its owner uid, package name and platform media session
 * token, set once in the constructor and read through getters.
 */
package app.session.bridge;

import android.media.session.MediaSession;

/** The session a token names: its uid, package and platform token. */
public class SessionTokenInfo {
  private final int uid;
  private final String packageName;
  private final MediaSession.Token token;

  public SessionTokenInfo(int uid, String packageName, MediaSession.Token token) {
    this.uid = uid;
    this.packageName = packageName;
    this.token = token;
  }

  public int getUid() {
    return uid;
  }

  public String getPackageName() {
    return packageName;
  }

  public MediaSession.Token getPlatformToken() {
    return token;
  }
}
