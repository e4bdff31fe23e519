package Y;

import android.util.Log;

/** Logging. */
public final class a_2 {
  private a_2() {}

  public static void f(String tag, String message) {
    Log.w(tag, message);
  }
}
