/*
 * Runs one event against the listener or callback object it is given.
 */
package util;

/** An event that runs with one listener or callback. */
public interface EventListener {
  void applyCallback(Object listener);
}
