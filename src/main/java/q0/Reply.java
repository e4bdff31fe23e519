/*
 * A single-method callback that delivers a reply object.
 */
package q0;

/** The reply to a message. */
public interface Reply {
  void j(Object reply);
}
