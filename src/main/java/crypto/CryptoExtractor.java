/*
 * An extractor that keeps the DRM session it decrypts through, fixed at construction.
 */
package crypto;

/** An extractor for encrypted media, decrypting through its DRM session. */
public final class CryptoExtractor implements q0.Extractor {
  public final Object session;

  public CryptoExtractor(Object session) {
    this.session = session;
  }
}
