/* Stand-in for the task API of the store's review service; no registry here serves it. */
package tasks;

/** Hears the end of a review-flow request. */
public interface ResultListener {
  void onReviewFlowComplete(ReviewTask task);
}
