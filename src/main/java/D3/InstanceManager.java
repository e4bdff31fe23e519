/*
 * Maps each identifier to one instance and refuses to reuse an identifier, so an object once added
 * under an id is never silently replaced.
 */
package D3;

import java.util.HashMap;
import java.util.Map;

/** The instance manager: host objects kept under the identifiers the other side gives them. */
public final class InstanceManager {
  public final Map<Long, Object> instances = new HashMap<>();

  public void add(long identifier, Object instance) {
    // A duplicate identifier throws before the put, leaving the earlier instance in place.
    if (instances.containsKey(identifier)) {
      throw new IllegalArgumentException("Identifier is already in use: " + identifier);
    }
    instances.put(identifier, instance);
  }
}
