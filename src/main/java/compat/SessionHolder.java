/*
 * A mutable single-slot box whose value callers may replace at any time.
 */
package compat;

/** Holds a value that may be replaced later, such as the session's player info. */
public final class SessionHolder {
  public Object value;
}
