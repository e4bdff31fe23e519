/*
 * An immutable set of track overrides keyed by group. buildUpon copies them into a builder for
 * changes, and toBundle flattens them.
 */
package media;

import android.os.Bundle;
import com.google.common.collect.ImmutableMap;

/** A command result for the player: track overrides, one per group. */
public final class PlayerCommandResult {
  public final ImmutableMap<Object, Object> overrides;

  public PlayerCommandResult(ImmutableMap<Object, Object> overrides) {
    this.overrides = overrides;
  }

  public TimelineBuilder buildUpon() {
    return new TimelineBuilder(overrides);
  }

  /** The track indices of each override under its group's id. */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    for (Object override : overrides.values()) {
      MediaItemEntry entry = (MediaItemEntry) override;
      // Keys are group ids, so when two groups share an id only the later one's indices remain.
      bundle.putIntArray(entry.group.id, entry.trackIndices);
    }
    return bundle;
  }
}
