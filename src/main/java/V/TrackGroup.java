/*
 * length is the array length, fixed at construction.
 */
package V;

/** A track group: its formats and their count. */
public final class TrackGroup {
  public final int length;
  public final Format[] formats;

  public TrackGroup(Format... formats) {
    this.length = formats.length;
    this.formats = formats;
  }
}
