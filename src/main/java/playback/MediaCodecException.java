/*
 * A playback exception from a renderer that adds a type and the renderer's format support to the
 * cause and r passed to its superclass.
 */
package playback;

/** A playback exception from a renderer: type 1 is a renderer error, with its format support. */
public final class MediaCodecException extends V.PlaybackException {
  public final int type;
  public final int rendererFormatSupport;

  public MediaCodecException(Throwable cause, int r, int type, int rendererFormatSupport) {
    super(cause, r);
    this.type = type;
    this.rendererFormatSupport = rendererFormatSupport;
  }
}
