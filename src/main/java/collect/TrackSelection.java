package collect;

import java.util.List;

/** An unmodifiable list of selected items. */
public final class TrackSelection extends b3.d0_2 {
  public TrackSelection(Object... items) {
    super(List.of(items));
  }
}
