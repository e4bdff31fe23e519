/*
 * Handles one message and answers by passing the result to the given reply.
 */
package u3;

/** A message handler that answers through the reply it is handed. */
public interface MessageHandler {
  void i(Object message, q0.Reply reply);
}
