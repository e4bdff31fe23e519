/*
 * A controller's side of the session. isReleased lets DelayedAction stop a chain once the
 * controller is gone, and sendCustomCommand returns the reply as a future.
 */
package app.session.bridge;

import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;

/** A controller connected to the session. */
public interface ControllerInfo {
  boolean isReleased();

  ListenableFuture<Object> sendCustomCommand(
      ControllerKey controllerKey, SessionCommandParams command, Bundle extras);

  void updateConnection(ControllerKey controllerKey, boolean connected);
}
