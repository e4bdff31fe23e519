/*
 * Single-method interface, so a lambda can receive the value.
 */
package app.session.bridge;

/** Takes one value, such as the session's player. */
public interface Filter {
  void accept(Object obj);
}
