/*
 * A listener callback that sends a controller either a fixed player state or the holder's current
 * selection, depending on kind.
 */
package media;

import app.session.bridge.PlayerState;
import app.session.bridge.SessionStateHolder;
import util.EventListener;

/** Tells a controller's callback the player state (kind 7) or the resolved selection (kind 8). */
public final class PlayerEvent implements EventListener {
  public final int kind;
  public final SessionStateHolder holder;
  public final PlayerState state;

  public PlayerEvent(int kind, SessionStateHolder holder, PlayerState state) {
    this.kind = kind;
    this.holder = holder;
    this.state = state;
  }

  public PlayerEvent(SessionStateHolder holder, int kind) {
    // This constructor leaves state null, which only kind 7 would read.
    this(kind, holder, null);
  }

  @Override
  public void applyCallback(Object callback) {
    // Only kind 7 uses state; every other kind sends holder.resolvedSelection as it stands at
    // callback time.
    Object value = kind == 7 ? state : holder.resolvedSelection;
    ((SessionEventListener) callback).onStateChanged(kind, value);
  }
}
