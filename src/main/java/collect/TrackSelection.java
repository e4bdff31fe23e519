/*
 * An immutable list of selected items backed by List.of, so null items are rejected and add or set
 * throws.
 */
package collect;

import java.util.AbstractList;
import java.util.List;

/** An unmodifiable list of selected items. */
public final class TrackSelection extends AbstractList<Object> {
  private final List<Object> items;

  public TrackSelection(Object... items) {
    this.items = List.of(items);
  }

  @Override
  public Object get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }
}
