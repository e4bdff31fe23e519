/*
 * Serves as the async function of a future chain, such as PlatformUtil.transformAsync, and runs
 * once a command's first step completes. Its kind decides what the stored step is and whether the
 * first result is used.
 */
package app.session.bridge;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** A command's second step: kind 3 sends the CommandArgs, kind 4 runs the CommandCallback. */
public final class DelayedAction implements AsyncFunction<Object, Object> {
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
  public ListenableFuture<Object> apply(Object result) {
    // A released controller short-circuits with an already completed ErrorResult of -100, and the
    // step never runs.
    if (controllerInfo.isReleased()) {
      return Futures.<Object>immediateFuture(new ErrorResult(-100));
    }
    // Kind 3 ignores the first result and sends the stored command. Every other kind is cast to
    // CommandCallback, which throws ClassCastException if the step is not one.
    if (kind == 3) {
      CommandArgs args = (CommandArgs) step;
      return controllerInfo.sendCustomCommand(controllerKey, args.command, args.extras);
    }
    return ((CommandCallback) step).run(controllerInfo, controllerKey, result);
  }
}
