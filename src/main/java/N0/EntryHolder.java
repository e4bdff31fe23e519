/*
 * Keeps a list of timed entries and a cutoff time as open fields for callers to manage. deliver
 * passes one entry straight to the listener without adding it to the list.
 */
package N0;

import java.util.ArrayList;
import java.util.List;

/** Holds the entries and the cutoff time, and hands entries on to its listener. */
public final class EntryHolder {
  public final List<TimedEntry> entries = new ArrayList<>();
  /** -9223372036854775807 while unset. */
  public long cutoffTime = -9223372036854775807L;
  public final Y.Consumer listener;

  public EntryHolder(Y.Consumer listener) {
    this.listener = listener;
  }

  public void deliver(TimedEntry entry) {
    listener.accept(entry);
  }
}
