/*
 * Collects entries in insertion order and hands out read-only snapshots. Each build() copies the
 * entries, so later put calls never change a map that was already built.
 */
package A;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a map: put(key, value) adds an entry, build() gives the map; the byte is not used. */
public class MapBuilder {
  private final Map<Object, Object> entries;

  public MapBuilder(int expectedSize, byte unused) {
    entries = new LinkedHashMap<>(expectedSize);
  }

  public MapBuilder put(Object key, Object value) {
    // A repeated key replaces its value but keeps the key's first position in the order.
    entries.put(key, value);
    return this;
  }

  public Map<Object, Object> build() {
    return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
  }
}
