package app.session.bridge;

/** A session command's result with its code a (0 on success). */
public class H1 {
  public final int a;

  public H1(int a) {
    this.a = a;
  }
}
