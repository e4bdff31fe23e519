package E3;

import android.view.View;

/** A test on a view. */
public interface b_2 {
  boolean e(View view);
}
