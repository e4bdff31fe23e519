/*
 * A mutable request from a legacy controller that names one media item by id.
 */
package queue;

/** A legacy controller's request about one media item. */
public final class MediaRequest {
  public String mediaId;
}
