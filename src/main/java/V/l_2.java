package V;

import java.util.UUID;

/** One DRM scheme of a format's DRM data, named by its system UUID s. */
public final class l_2 {
  public final UUID s;

  public l_2(UUID s) {
    this.s = s;
  }
}
