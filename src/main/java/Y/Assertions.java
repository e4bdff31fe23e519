package Y;

/** State checks. */
public final class Assertions {
  private Assertions() {}

  public static void f(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
