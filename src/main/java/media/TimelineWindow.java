/*
 * A mutable window slot whose media item the timeline fills in.
 */
package media;

/** One window of a timeline, filled by V.Timeline.m. */
public final class TimelineWindow {
  public MediaItemInfo mediaItem;
}
