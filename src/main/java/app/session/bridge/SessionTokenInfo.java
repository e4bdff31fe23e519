package app.session.bridge;

import android.media.session.MediaSession;

/** The session a token names: its uid a(), package q0() and platform token x0(). */
public class SessionTokenInfo {
  private final int uid;
  private final String packageName;
  private final MediaSession.Token token;

  public SessionTokenInfo(int uid, String packageName, MediaSession.Token token) {
    this.uid = uid;
    this.packageName = packageName;
    this.token = token;
  }

  public int a() {
    return uid;
  }

  public String q0() {
    return packageName;
  }

  public MediaSession.Token x0() {
    return token;
  }
}
