/*
 * Builds an entry's value as a fixed-size two-element list holding the sample content and the
 * boxed Long duration.
 */
package z2;

import java.util.Arrays;
import java.util.List;

/** Makes entry values. */
public final class EntryValues {
  private EntryValues() {}

  /** The value of an entry: the content and duration of its sample. */
  public static List<Object> of(Object content, long duration) {
    return Arrays.asList(content, duration);
  }
}
