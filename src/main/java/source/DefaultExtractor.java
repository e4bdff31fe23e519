package source;

/** An extractor for clear media of one format. */
public final class DefaultExtractor implements q0.m_2 {
  public final V.q_2 format;

  public DefaultExtractor(V.q_2 format) {
    this.format = format;
  }
}
