package app.session.bridge;

import android.os.Bundle;
import java.util.concurrent.CompletionStage;

/** A controller connected to the session. */
public interface ControllerInfo {
  boolean isReleased();

  CompletionStage<Object> sendCustomCommand(
      ControllerKey controllerKey, SessionCommandParams command, Bundle extras);

  void updateConnection(ControllerKey controllerKey, boolean connected);
}
