/*
 * Single-method callback; c receives one object.
 */
package Z;

/** A callback given one object. */
public interface ListenerEvent {
  void c(Object o);
}
