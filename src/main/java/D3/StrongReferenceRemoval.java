package D3;

/** The identifier r of a host object whose strong reference is being removed. */
public final class StrongReferenceRemoval {
  public final long r;

  public StrongReferenceRemoval(long r) {
    this.r = r;
  }
}
