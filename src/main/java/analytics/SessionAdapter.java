/*
 * A SparseArray keyed by flag, so it holds at most one event per flag.
 */
package analytics;

import android.util.SparseArray;

/** The events of one player update, by flag. */
public final class SessionAdapter {
  public final SparseArray<TrackedEvent> events = new SparseArray<>();
}
