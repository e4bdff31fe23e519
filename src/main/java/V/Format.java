/*
 * Immutable description of a media format; SessionStateTracker.reportTrackChange reads its width
 * and MIME type.
 */
package V;

/** A media format: MIME type, width (-1 when unset) and DRM data. */
public class Format {
  public final String mimeType;
  public final int width;
  public final DrmData drmData;

  public Format(String mimeType, int width, DrmData drmData) {
    this.mimeType = mimeType;
    this.width = width;
    this.drmData = drmData;
  }
}
