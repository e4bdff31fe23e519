/*
 * A mutable builder of a PlayerCommandResult that starts from existing overrides and holds at most
 * one override per group.
 */
package media;

import com.google.common.collect.ImmutableMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a PlayerCommandResult; a later override replaces one of the same group. */
public final class TimelineBuilder {
  /**
   * Insertion order is kept, and replacing a group's override keeps its first position, so build
   * yields a stable order.
   */
  private final Map<Object, Object> overrides = new LinkedHashMap<>();

  public TimelineBuilder(ImmutableMap<Object, Object> start) {
    for (Object entry : start.values()) {
      addOverride((MediaItemEntry) entry);
    }
  }

  public TimelineBuilder clearOverrides() {
    overrides.clear();
    // Returns this so calls can be chained.
    return this;
  }

  public void addOverride(MediaItemEntry entry) {
    overrides.put(entry.group, entry);
  }

  public PlayerCommandResult build() {
    return new PlayerCommandResult(ImmutableMap.copyOf(overrides));
  }
}
