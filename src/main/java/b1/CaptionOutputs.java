package b1;

import q0.CaptionOutput;

/** The caption outputs t. */
public final class CaptionOutputs {
  public final CaptionOutput[] t;

  public CaptionOutputs(CaptionOutput... t) {
    this.t = t;
  }
}
