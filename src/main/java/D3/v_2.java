package D3;

/** A host object that keeps the text it was made with, and the API that made it. */
public final class v_2 {
  public final String text;
  public final r_2 api;

  public v_2(String text, r_2 api) {
    this.text = text;
    this.api = api;
  }
}
