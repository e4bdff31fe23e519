package V;

/** The DRM data of a format: u schemes in r. */
public final class m_2 {
  public final l_2[] r;
  public final int u;

  public m_2(l_2... r) {
    this.r = r;
    this.u = r.length;
  }
}
