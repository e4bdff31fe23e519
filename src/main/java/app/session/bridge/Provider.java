/*
 * A single-method interface that runs a numbered command for a controller and returns its future.
 */
package app.session.bridge;

/** Runs a command for a controller and gives its future. */
public interface Provider {
  Object runCommand(ControllerInfo controllerInfo, ControllerKey controllerKey, int i);
}
