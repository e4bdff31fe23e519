/*
 * Builds a one-element reply list; the list from singletonList cannot be changed and holds null
 * when the result is null.
 */
package H2;

import java.util.Collections;
import java.util.List;

/** Success replies. */
public final class SuccessReply {
  private SuccessReply() {}

  /** The reply [result]. */
  public static List<Object> wrap(Object result) {
    return Collections.singletonList(result);
  }
}
