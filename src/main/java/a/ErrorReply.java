/*
 * Turns any Throwable into a three-element reply list for the other side. It keeps the code and
 * details a ReplyError carries and otherwise describes the throwable itself.
 */
package a;

import android.util.Log;
import java.util.Arrays;
import java.util.List;

/** Error replies. */
public final class ErrorReply {
  private ErrorReply() {}

  /** [code, message, details] of a D3.ReplyError, else [simple class name, toString(), stack trace]. */
  public static List<Object> wrap(Throwable throwable) {
    if (throwable instanceof D3.ReplyError) {
      D3.ReplyError error = (D3.ReplyError) throwable;
      return Arrays.asList(error.code, error.getMessage(), error.details);
    }
    // Example: an IllegalStateException with message "x" gives IllegalStateException,
    // java.lang.IllegalStateException: x, and its stack trace text.
    return Arrays.asList(
        throwable.getClass().getSimpleName(), throwable.toString(), Log.getStackTraceString(throwable));
  }
}
