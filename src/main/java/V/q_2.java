package V;

/** A media format: MIME type n, width v (-1 when unset) and its DRM data r. */
public class q_2 {
  public final String n;
  public final int v;
  public final m_2 r;

  public q_2(String n, int v, m_2 r) {
    this.n = n;
    this.v = v;
    this.r = r;
  }
}
