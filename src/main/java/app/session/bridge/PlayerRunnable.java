/*
 * A listener callback that reports the holder's merged command set to a listener as event 13.
 */
package app.session.bridge;

import media.SessionEventListener;
import util.EventListener;

/** Tells a listener the holder's merged command set (kind 15). */
public final class PlayerRunnable implements EventListener {
  public final SessionStateHolder holder;
  public final int kind;

  public PlayerRunnable(SessionStateHolder holder, int kind) {
    this.holder = holder;
    this.kind = kind;
  }

  @Override
  public void applyCallback(Object listener) {
    ((SessionEventListener) listener).onStateChanged(13, holder.mergedPlaybackState);
  }
}
