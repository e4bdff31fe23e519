/*
 * The set of event flags from one update, kept as sorted keys.
 */
package media;

import android.util.SparseBooleanArray;

/** The flags of the events in one player update. */
public final class EventFlags {
  public final SparseBooleanArray flags = new SparseBooleanArray();

  public EventFlags(int... flags) {
    for (int flag : flags) {
      this.flags.append(flag, true);
    }
  }

  /**
   * Returns the index-th smallest flag, with duplicates counted once, so EventFlags(5, 1, 5) gives
   * flagAt(0) 1 and flagAt(1) 5.
   */
  public int flagAt(int index) {
    return flags.keyAt(index);
  }
}
