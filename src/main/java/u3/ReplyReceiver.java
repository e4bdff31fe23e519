/*
 * Takes the reply that the other side sent back for a message.
 */
package u3;

/** A receiver of the other side's reply. */
public interface ReplyReceiver {
  void j(Object reply);
}
