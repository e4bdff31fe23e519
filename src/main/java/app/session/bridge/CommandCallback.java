/*
 * DelayedAction hands it the controller, its key and the first step's result, and returns whatever
 * future it gives.
 */
package app.session.bridge;

import com.google.common.util.concurrent.ListenableFuture;

/** The second step of a command, run with the first step's result. */
public interface CommandCallback {
  ListenableFuture<Object> run(
      ControllerInfo controllerInfo, ControllerKey controllerKey, Object result);
}
