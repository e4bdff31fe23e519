/*
 * An immutable description of a track group; the formats array is stored as passed, not copied.
 */
package media;

/** A track group: its id, track type and the formats of its tracks. */
public final class TrackGroupKey {
  public final String id;
  public final int type;
  public final V.Format[] formats;

  public TrackGroupKey(String id, int type, V.Format... formats) {
    this.id = id;
    this.type = type;
    this.formats = formats;
  }
}
