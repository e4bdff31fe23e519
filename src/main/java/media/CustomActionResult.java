/*
 * A mutable result code that converts to a bundle holding only that int under resultCode.
 */
package media;

import android.os.Bundle;

/** The result code of a custom action. */
public final class CustomActionResult {
  public int resultCode;

  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt("resultCode", resultCode);
    return bundle;
  }
}
