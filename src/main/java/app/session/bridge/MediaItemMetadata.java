/*
 * NONE is one shared instance with timelineOmitted false, and the field cannot change after
 * construction.
 */
package app.session.bridge;

/** What a player session left out when it was sent; NONE leaves out nothing. */
public final class MediaItemMetadata {
  public static final MediaItemMetadata NONE = new MediaItemMetadata(false);

  public final boolean timelineOmitted;

  public MediaItemMetadata(boolean timelineOmitted) {
    this.timelineOmitted = timelineOmitted;
  }
}
