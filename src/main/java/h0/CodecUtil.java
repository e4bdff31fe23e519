/*
 * A static lookup that maps a format's MIME type to another type whose codec can also play it.
 */
package h0;

import V.Format;
import java.util.Map;

/** Codec lookups. */
public final class CodecUtil {
  /** MIME types that a codec of another MIME type also plays. */
  private static final Map<String, String> ALTERNATIVES =
      Map.of("audio/eac3-joc", "audio/eac3", "video/dolby-vision", "video/hevc");

  private CodecUtil() {}

  /** The alternative MIME type of the format, or null when it has none. */
  public static String alternativeMimeType(Format format) {
    // The null check is needed because a Map.of map throws when looked up with a null key.
    return format.mimeType == null ? null : ALTERNATIVES.get(format.mimeType);
  }
}
