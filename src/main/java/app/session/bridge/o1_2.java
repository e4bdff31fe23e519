package app.session.bridge;

/** Handles a session command request from a controller; i is the request's sequence number. */
public interface o1_2 {
  Object b(J0_2 request, A0_2 controller, int i);
}
