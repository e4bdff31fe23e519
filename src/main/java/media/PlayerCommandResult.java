package media;

import android.os.Bundle;

/** A command result for the player: track overrides, one per group. */
public final class PlayerCommandResult {
  public final b3.L_2 overrides;

  public PlayerCommandResult(b3.L_2 overrides) {
    this.overrides = overrides;
  }

  public TimelineBuilder buildUpon() {
    return new TimelineBuilder(overrides);
  }

  /** The track indices of each override under its group's id. */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    for (Object override : overrides.e_3()) {
      MediaItemEntry entry = (MediaItemEntry) override;
      bundle.putIntArray(entry.group.id, entry.trackIndices);
    }
    return bundle;
  }
}
