/*
 * An immutable track override that names a group and the track indices chosen in it; the array is
 * stored as passed.
 */
package media;

/** A track override: the chosen track indices of one group. */
public final class MediaItemEntry {
  public final TrackGroupKey group;
  public final int[] trackIndices;

  public MediaItemEntry(TrackGroupKey group, int[] trackIndices) {
    this.group = group;
    this.trackIndices = trackIndices;
  }
}
