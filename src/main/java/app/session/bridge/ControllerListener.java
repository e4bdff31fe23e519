/*
 * The two flags in onExtras tell whether the shared and the resolved button lists changed along
 * with the extras.
 */
package app.session.bridge;

import android.os.Bundle;

/** Hears what a controller is told: it connected, a command's result, new session extras. */
public interface ControllerListener {
  void onConnected();

  void onResult(int sequence, SessionResult result);

  void onExtras(Bundle extras, boolean sharedChanged, boolean resolvedChanged);
}
