/*
 * Single-method interface; h applies one change to the given state.
 */
package app.session.bridge;

/** An update applied to a controller's state. */
public interface ControllerUpdate {
  void h(ControllerState impl);
}
