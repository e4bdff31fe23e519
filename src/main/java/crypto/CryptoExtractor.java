package crypto;

/** An extractor for encrypted media, decrypting through its DRM session. */
public final class CryptoExtractor implements q0.m_2 {
  public final Object session;

  public CryptoExtractor(Object session) {
    this.session = session;
  }
}
