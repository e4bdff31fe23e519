/*
 * Immutable; the UUID is kept as given.
 */
package V;

import java.util.UUID;

/** One DRM scheme of a format's DRM data, named by its system UUID. */
public final class DrmScheme {
  public final UUID uuid;

  public DrmScheme(UUID uuid) {
    this.uuid = uuid;
  }
}
