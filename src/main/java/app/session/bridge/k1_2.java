package app.session.bridge;

/** A session token; a holds the session it names. */
public class k1_2 {
  public final l1_2 a;

  public k1_2(l1_2 a) {
    this.a = a;
  }
}
