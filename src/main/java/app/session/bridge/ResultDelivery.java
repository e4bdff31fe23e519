/*
 * Passes a result and its sequence number straight to the controller's listener, on the calling
 * thread.
 */
package app.session.bridge;

/** Delivers session results to controllers. */
public final class ResultDelivery {
  private ResultDelivery() {}

  public static void deliver(SessionController controller, int sequence, SessionResult result) {
    controller.listener.onResult(sequence, result);
  }
}
