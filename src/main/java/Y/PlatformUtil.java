/*
 * Gathers static helpers for the player: the device's SDK level, read once when the class loads;
 * chaining of futures, where each next step runs on the thread that completes the previous one;
 * and two mappings from platform error information to integer codes. None of the helpers keeps
 * state between calls.
 */
package Y;

import android.media.MediaDrm.ErrorCodes;
import android.os.Build;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Platform helpers: the SDK level, error codes and future chaining. */
public final class PlatformUtil {
  public static final int SDK_INT = Build.VERSION.SDK_INT;

  private PlatformUtil() {}

  /** The future of next applied to the result of future, once that completes. */
  public static ListenableFuture<Object> transformAsync(
      ListenableFuture<Object> future, AsyncFunction<Object, Object> next) {
    // The direct executor runs next on the thread that completes future, or at once on the
    // caller's thread if future is already done, so next should be quick and must not block.
    return Futures.transformAsync(future, next, MoreExecutors.directExecutor());
  }

  /** The error code at the end of a platform diagnostic string, such as "..._neg_2"; else 0. */
  public static int errorCodeFromDiagnosticInfo(String diagnosticInfo) {
    if (diagnosticInfo == null) {
      return 0;
    }
    // Example: "abc_neg_2" splits into abc, neg and 2; the part before the last is neg, so the
    // parsed 2 comes back as -2, while "abc_7" gives 7.
    String[] parts = diagnosticInfo.split("_");
    boolean negative = parts.length > 1 && parts[parts.length - 2].equals("neg");
    // A last part that is not a number, as in "abc_neg", falls to the catch and gives 0.
    try {
      int code = Integer.parseInt(parts[parts.length - 1]);
      return negative ? -code : code;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** A MediaDrm error code as 6002 provisioning, 6003 content, 6004 license, 6005 disallowed or 6006 system. */
  public static int errorCodeForDrmError(int code) {
    // Any code not listed, including codes that newer platforms add, falls to the default and
    // gives 6006.
    switch (code) {
      case ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
      case ErrorCodes.ERROR_PROVISIONING_CONFIG:
      case ErrorCodes.ERROR_PROVISIONING_PARSE:
      case ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
      case ErrorCodes.ERROR_PROVISIONING_RETRY:
        return 6002;
      case ErrorCodes.ERROR_NO_KEY:
      case ErrorCodes.ERROR_KEY_EXPIRED:
      case ErrorCodes.ERROR_KEY_NOT_LOADED:
      case ErrorCodes.ERROR_INIT_DATA:
      case ErrorCodes.ERROR_FRAME_TOO_LARGE:
      case ErrorCodes.ERROR_ZERO_SUBSAMPLES:
        return 6003;
      case ErrorCodes.ERROR_LICENSE_PARSE:
      case ErrorCodes.ERROR_LICENSE_POLICY:
      case ErrorCodes.ERROR_LICENSE_RELEASE:
      case ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
      case ErrorCodes.ERROR_LICENSE_RESTORE:
      case ErrorCodes.ERROR_LICENSE_STATE:
        return 6004;
      case ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
      case ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
      case ErrorCodes.ERROR_UNSUPPORTED_OPERATION:
        return 6005;
      default:
        return 6006;
    }
  }
}
