package b3;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** An unmodifiable list. */
public class d0_2 extends AbstractList<Object> {
  private final List<Object> items;

  public d0_2(List<Object> items) {
    this.items = items;
  }

  @Override
  public Object get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  public Iterator<Object> h_4() {
    return iterator();
  }
}
