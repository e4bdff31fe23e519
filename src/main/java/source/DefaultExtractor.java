/*
 * Holds the single format of clear media that this extractor reads.
 */
package source;

/** An extractor for clear media of one format. */
public final class DefaultExtractor implements q0.Extractor {
  public final V.Format format;

  public DefaultExtractor(V.Format format) {
    this.format = format;
  }
}
