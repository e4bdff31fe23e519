/*
 * Single-method interface; a takes a time and the bytes of one unit.
 */
package Y;

/** A reader of the bytes of one timed unit. */
public interface TimedDataReader {
  void a(long time, ReadableBytes data);
}
