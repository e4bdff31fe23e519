package app.session.bridge;

import java.util.concurrent.CompletionStage;
import java.util.function.Function;

/** A command's second step: kind 3 sends the CommandArgs, kind 4 runs the CommandCallback. */
public final class DelayedAction implements Function<Object, CompletionStage<Object>> {
  public final ControllerInfo controllerInfo;
  public final ControllerKey controllerKey;
  public final Object step;
  public final int kind;

  public DelayedAction(
      ControllerInfo controllerInfo, ControllerKey controllerKey, Object step, int kind) {
    this.controllerInfo = controllerInfo;
    this.controllerKey = controllerKey;
    this.step = step;
    this.kind = kind;
  }

  @Override
  public CompletionStage<Object> apply(Object result) {
    if (controllerInfo.isReleased()) {
      return android.support.v4.media.session.b_2.l(new ErrorResult(-100));
    }
    if (kind == 3) {
      CommandArgs args = (CommandArgs) step;
      return controllerInfo.sendCustomCommand(controllerKey, args.command, args.extras);
    }
    return ((CommandCallback) step).run(controllerInfo, controllerKey, result);
  }
}
