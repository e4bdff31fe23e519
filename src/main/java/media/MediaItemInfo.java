/*
 * A mutable media item with an id and a uri that converts to a bundle and compares by value.
 */
package media;

import android.os.Bundle;
import java.util.Objects;

/** A media item: its id and the uri it plays from. */
public final class MediaItemInfo {
  public String mediaId;
  public String uri;

  /** The item as a bundle; the uri only when withUri. */
  public Bundle toBundle(boolean withUri) {
    Bundle bundle = new Bundle();
    bundle.putString("mediaId", mediaId);
    // Without withUri the bundle has no uri key at all, rather than a null one.
    if (withUri) {
      bundle.putString("uri", uri);
    }
    return bundle;
  }

  @Override
  public boolean equals(Object o) {
    // Two items match when both id and uri are equal, with two nulls counting as equal; hashCode
    // uses the same fields.
    return o instanceof MediaItemInfo
        && Objects.equals(mediaId, ((MediaItemInfo) o).mediaId)
        && Objects.equals(uri, ((MediaItemInfo) o).uri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mediaId, uri);
  }
}
