package N0;

import java.util.ArrayList;
import java.util.List;

/** Holds the entries c and the cutoff time j, and hands entries on to its listener. */
public final class h_2 {
  public final List<g_2> c = new ArrayList<>();
  /** -9223372036854775807 while unset. */
  public long j = -9223372036854775807L;
  public final Y.g_2 listener;

  public h_2(Y.g_2 listener) {
    this.listener = listener;
  }

  public void c(g_2 entry) {
    listener.accept(entry);
  }
}
