/*
 * A base class for a codec under consideration. It fixes the MIME type at construction and leaves
 * subclasses to decide format support, with an optional performance check, and whether the whole
 * format can be played.
 */
package h0;

import V.Format;

/** A codec candidate: its MIME type and its checks of a format. */
public abstract class CodecCandidate {
  public final String mimeType;

  protected CodecCandidate(String mimeType) {
    this.mimeType = mimeType;
  }

  /** Whether the codec supports the format; the flag asks for a check of its performance too. */
  public abstract boolean c(Format format, boolean checkPerformance);

  /** Whether the codec can play the format as a whole. */
  public abstract boolean d(Format format);
}
