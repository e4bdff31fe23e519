package V;

/** The DRM data of a format: u schemes in r. */
public final class DrmData {
  public final DrmScheme[] r;
  public final int u;

  public DrmData(DrmScheme... r) {
    this.r = r;
    this.u = r.length;
  }
}
