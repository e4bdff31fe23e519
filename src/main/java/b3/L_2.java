package b3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** An unmodifiable map that keeps its entries' order. */
public final class L_2 {
  private final Map<Object, Object> entries;

  public L_2(Map<Object, Object> entries) {
    this.entries = new LinkedHashMap<>(entries);
  }

  public boolean isEmpty() {
    return entries.isEmpty();
  }

  /** The values, in order. */
  public d0_2 e_3() {
    return new d0_2(new ArrayList<>(entries.values()));
  }
}
