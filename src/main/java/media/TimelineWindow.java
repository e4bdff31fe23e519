package media;

/** One window of a timeline, filled by V.j0_2.m. */
public final class TimelineWindow {
  public MediaItemInfo mediaItem;
}
