package f3;

/** The unit value s. */
public final class u_2 {
  public static final u_2 s = new u_2();

  private u_2() {}
}
