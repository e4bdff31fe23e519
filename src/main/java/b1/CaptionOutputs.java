/*
 * Groups caption outputs; the array is stored as passed, not copied.
 */
package b1;

import q0.CaptionOutput;

/** The caption outputs. */
public final class CaptionOutputs {
  public final CaptionOutput[] outputs;

  public CaptionOutputs(CaptionOutput... outputs) {
    this.outputs = outputs;
  }
}
