package Y;

import android.util.Log;

/** Logging. */
public final class LogUtil {
  private LogUtil() {}

  public static void f(String tag, String message) {
    Log.w(tag, message);
  }
}
