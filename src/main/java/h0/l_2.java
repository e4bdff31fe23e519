package h0;

import V.q_2;

/** A codec candidate: its MIME type b and its checks of a format. */
public abstract class l_2 {
  public final String b;

  protected l_2(String b) {
    this.b = b;
  }

  /** Whether the codec supports the format; the flag asks for a check of its performance too. */
  public abstract boolean c(q_2 format, boolean checkPerformance);

  /** Whether the codec can play the format as a whole. */
  public abstract boolean d(q_2 format);
}
