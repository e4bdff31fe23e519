/*
 * Two mutable int counters, y and z, both starting at zero.
 */
package d0;

/** The counters y and z. */
public final class Counters {
  public int y;
  public int z;
}
