package media;

/** A track group: its id, track type and the formats of its tracks. */
public final class TrackGroupKey {
  public final String id;
  public final int type;
  public final V.q_2[] formats;

  public TrackGroupKey(String id, int type, V.q_2... formats) {
    this.id = id;
    this.type = type;
    this.formats = formats;
  }
}
