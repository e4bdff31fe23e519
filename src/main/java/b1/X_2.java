package b1;

import q0.C_2;

/** The caption outputs t. */
public final class X_2 {
  public final C_2[] t;

  public X_2(C_2... t) {
    this.t = t;
  }
}
