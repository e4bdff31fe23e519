/*
 * A single-method callback that receives samples one at a time.
 */
package b3;

/** A consumer of samples. */
public interface SampleConsumer {
  void a(N0.Sample sample);
}
