package A;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a map: n(key, value) adds an entry, b() gives the map; the byte is not used. */
public class d_2 {
  private final Map<Object, Object> entries;

  public d_2(int expectedSize, byte unused) {
    entries = new LinkedHashMap<>(expectedSize);
  }

  public d_2 n(Object key, Object value) {
    entries.put(key, value);
    return this;
  }

  public Map<Object, Object> b() {
    return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
  }
}
