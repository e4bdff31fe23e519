package app.session.bridge;

/** Delivers session results to controllers. */
public final class ResultDelivery {
  private ResultDelivery() {}

  public static void h5(SessionController controller, int sequence, SessionResult result) {
    controller.listener.onResult(sequence, result);
  }
}
