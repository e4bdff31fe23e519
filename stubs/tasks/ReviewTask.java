/* Stand-in for the task API of the store's review service; no registry here serves it. */
package tasks;

/** A finished review-flow request: whether it succeeded, and its result. */
public interface ReviewTask {
  boolean isSuccessful();

  Object getResult();
}
