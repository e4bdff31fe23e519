/*
 * Single-method interface, so a lambda can serve as a matcher; e returns whether the view passes.
 */
package E3;

import android.view.View;

/** A test on a view. */
public interface ViewMatcher {
  boolean e(View view);
}
