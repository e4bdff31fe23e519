package app.session.bridge;

/** Receives the player of a session command and the controller that sent it. */
public interface m1_2 {
  void d(y1 player, A0_2 controller);
}
