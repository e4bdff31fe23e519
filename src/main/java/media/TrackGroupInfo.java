/*
 * Pairs a track group with per-track selection flags; length comes from the group's formats, not
 * from the flag array.
 */
package media;

/** A track group of the current tracks, and which of its tracks are selected. */
public final class TrackGroupInfo {
  public final TrackGroupKey group;
  public final int length;
  public final boolean[] trackSelected;

  public TrackGroupInfo(TrackGroupKey group, boolean... trackSelected) {
    this.group = group;
    this.length = group.formats.length;
    this.trackSelected = trackSelected;
  }
}
