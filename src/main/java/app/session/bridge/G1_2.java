package app.session.bridge;

/** Position info: event time c in the period with index periodIndex. */
public class G1_2 {
  public final long c;
  public final int periodIndex;

  public G1_2(long c, int periodIndex) {
    this.c = c;
    this.periodIndex = periodIndex;
  }
}
