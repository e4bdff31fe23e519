package h0;

import V.q_2;
import java.util.Map;

/** Codec lookups. */
public final class v_2 {
  /** MIME types that a codec of another MIME type also plays. */
  private static final Map<String, String> ALTERNATIVES =
      Map.of("audio/eac3-joc", "audio/eac3", "video/dolby-vision", "video/hevc");

  private v_2() {}

  /** The alternative MIME type of the format, or null when it has none. */
  public static String b(q_2 format) {
    return format.n == null ? null : ALTERNATIVES.get(format.n);
  }
}
