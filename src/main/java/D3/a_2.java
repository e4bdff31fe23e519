package D3;

/** An error sent back to the other side: code, message and details. */
public final class a_2 extends RuntimeException {
  public final String code;
  public final String details;

  public a_2(String code, String message, String details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
