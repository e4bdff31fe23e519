/*
 * Single-method interface, so a lambda can be the listener that EntryHolder delivers to.
 */
package Y;

/** A consumer of one value. */
public interface Consumer {
  void accept(Object value);
}
