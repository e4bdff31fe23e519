/*
 * A single-method rating function that returns 1 for a fitting object, else 0.
 */
package h0;

/** Rates an object: 1 when it fits, else 0. */
public interface Scorer {
  int g(Object o);
}
