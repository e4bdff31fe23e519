package D3;

/** The host API that hands out WebStorage, through registrar a. */
public final class j_2 {
  public final b_2 a;

  public j_2(b_2 a) {
    this.a = a;
  }
}
