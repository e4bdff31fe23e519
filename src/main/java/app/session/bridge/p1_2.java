package app.session.bridge;

/** Delivers session results to controllers. */
public final class p1_2 {
  private p1_2() {}

  public static void h5(A0_2 controller, int sequence, H1 result) {
    controller.listener.onResult(sequence, result);
  }
}
