/*
 * Implementations receive the result object to send as the channel's single answer.
 */
package channel;

/** Sends one answer back over the plugin channel. */
public interface ReplyCallback {
  void reply(Object result);
}
