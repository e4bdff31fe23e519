/*
 * A mutable holder for review info, null until it is assigned.
 */
package plugin;

/** Keeps the review info of the last successful review-flow request. */
public final class ReviewFlowManager {
  public W2.ReviewInfo reviewInfo;
}
