package a;

import android.util.Log;
import java.util.Arrays;
import java.util.List;

/** Error replies. */
public final class a_2 {
  private a_2() {}

  /** [code, message, details] of a D3.a_2, else [simple class name, toString(), stack trace]. */
  public static List<Object> w(Throwable throwable) {
    if (throwable instanceof D3.a_2) {
      D3.a_2 error = (D3.a_2) throwable;
      return Arrays.asList(error.code, error.getMessage(), error.details);
    }
    return Arrays.asList(
        throwable.getClass().getSimpleName(), throwable.toString(), Log.getStackTraceString(throwable));
  }
}
