package Y;

/** State checks. */
public final class c_2 {
  private c_2() {}

  public static void f(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
