package D3;

/** The host API that creates q_2 and v_2 objects and answers SSL error checks, through registrar a. */
public final class r_2 {
  public final b_2 a;

  public r_2(b_2 a) {
    this.a = a;
  }
}
