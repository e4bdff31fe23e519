package q0;

import android.net.Uri;
import java.util.Map;

/** Makes the extractors for a stream. */
public interface p_2 {
  m_2[] e(Uri uri, Map map);
}
