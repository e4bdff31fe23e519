package b3;

import java.util.ArrayList;
import java.util.List;

/** A builder of d0_2 lists. */
public final class J_2 {
  private final List<Object> items = new ArrayList<>();

  public static J_2 j() {
    return new J_2();
  }

  public void a(Object item) {
    items.add(item);
  }

  public d0_2 n() {
    return new d0_2(new ArrayList<>(items));
  }
}
