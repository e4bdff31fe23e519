package app.session.bridge;

import java.util.concurrent.CompletionStage;

/** The second step of a command, run with the first step's result. */
public interface CommandCallback {
  CompletionStage<Object> run(
      ControllerInfo controllerInfo, ControllerKey controllerKey, Object result);
}
