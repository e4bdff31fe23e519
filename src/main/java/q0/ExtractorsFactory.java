/*
 * Creates the array of extractors to try for a stream's uri and map.
 */
package q0;

import android.net.Uri;
import java.util.Map;

/** Makes the extractors for a stream. */
public interface ExtractorsFactory {
  Extractor[] e(Uri uri, Map map);
}
