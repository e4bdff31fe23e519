package V;

/** A track group: its a formats. */
public final class TrackGroup {
  public final int a;
  public final Format[] formats;

  public TrackGroup(Format... formats) {
    this.a = formats.length;
    this.formats = formats;
  }
}
