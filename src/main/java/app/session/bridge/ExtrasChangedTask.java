/*
 * Implements Runnable, so the notification can be posted to a handler or an executor. It captures
 * the state, extras and flags when built and hands them to the controller's listener when run.
 */
package app.session.bridge;

import android.os.Bundle;

/** Tells the controller's listener the new session extras and which button lists changed. */
public class ExtrasChangedTask implements Runnable {
  private final ControllerState impl;
  private final Bundle extras;
  private final boolean sharedChanged;
  private final boolean resolvedChanged;

  public ExtrasChangedTask(
      ControllerState impl, Bundle extras, boolean sharedChanged, boolean resolvedChanged) {
    this.impl = impl;
    this.extras = extras;
    this.sharedChanged = sharedChanged;
    this.resolvedChanged = resolvedChanged;
  }

  @Override
  public void run() {
    // The listener is read from impl.controller when the task runs, not when it is created.
    impl.controller.listener.onExtras(extras, sharedChanged, resolvedChanged);
  }
}
