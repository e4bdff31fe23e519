/*
 * Applies one update to the session state held for a controller.
 */
package util;

import app.session.bridge.SessionStateHolder;

/** Applies a state update to a controller's session state. */
public interface StateListener {
  void updateMediaState(SessionStateHolder sessionStateHolder);
}
