package D3;

/** A host object made for the other side, with the API that made it. */
public final class q_2 {
  public final r_2 api;

  public q_2(r_2 api) {
    this.api = api;
  }
}
