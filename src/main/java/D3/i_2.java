package D3;

/** The identifier r of a host object whose strong reference is being removed. */
public final class i_2 {
  public final long r;

  public i_2(long r) {
    this.r = r;
  }
}
