/*
 * Single-method handler; b returns one result object for the request.
 */
package app.session.bridge;

/** Handles a session command request from a controller; i is the request's sequence number. */
public interface CommandRequestHandler {
  Object b(CommandRequest request, SessionController controller, int i);
}
