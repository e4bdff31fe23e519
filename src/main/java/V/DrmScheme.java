package V;

import java.util.UUID;

/** One DRM scheme of a format's DRM data, named by its system UUID s. */
public final class DrmScheme {
  public final UUID s;

  public DrmScheme(UUID s) {
    this.s = s;
  }
}
