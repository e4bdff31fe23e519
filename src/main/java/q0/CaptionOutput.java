/*
 * A single-method sink that receives caption byte triples with their time.
 */
package q0;

/** An output of caption data: the three-byte caption triples and their time. */
public interface CaptionOutput {
  void a(byte[] captions, long time);
}
