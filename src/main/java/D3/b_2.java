package D3;

/** The registrar of the web view's host APIs: it owns the instance manager t. */
public final class b_2 {
  public final c_2 t = new c_2();
}
