package V;

/** A media format: MIME type n, width v (-1 when unset) and its DRM data r. */
public class Format {
  public final String n;
  public final int v;
  public final DrmData r;

  public Format(String n, int v, DrmData r) {
    this.n = n;
    this.v = v;
    this.r = r;
  }
}
