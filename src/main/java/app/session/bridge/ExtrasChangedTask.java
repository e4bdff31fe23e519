package app.session.bridge;

import android.os.Bundle;

/** Tells the controller's listener the new session extras and which button lists changed. */
public class ExtrasChangedTask implements Runnable {
  private final ControllerState impl;
  private final Bundle extras;
  private final boolean sChanged;
  private final boolean rChanged;

  public ExtrasChangedTask(ControllerState impl, Bundle extras, boolean sChanged, boolean rChanged) {
    this.impl = impl;
    this.extras = extras;
    this.sChanged = sChanged;
    this.rChanged = rChanged;
  }

  @Override
  public void run() {
    impl.a.listener.onExtras(extras, sChanged, rChanged);
  }
}
