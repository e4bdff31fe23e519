/*
 * Checks that CallbackAdapter stores a successful review task's result on the ReviewFlowManager,
 * keeps the stored info when a task fails, and passes each task's success flag to the reply
 * callback in order.
 */
package app.session.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugin.ReviewFlowManager;
import tasks.ReviewTask;

@RunWith(RobolectricTestRunner.class)
public class ReviewFlowTest {
  /**
   * Builds an already finished task with a fixed outcome and result, so no review service is
   * needed.
   */
  private static ReviewTask task(boolean successful, Object result) {
    return new ReviewTask() {
      @Override
      public boolean isSuccessful() {
        return successful;
      }

      @Override
      public Object getResult() {
        return result;
      }
    };
  }

  @Test
  public void successStoresTheInfoAndFailureKeepsIt() {
    ReviewFlowManager manager = new ReviewFlowManager();
    List<Object> replies = new ArrayList<>();
    CallbackAdapter adapter = new CallbackAdapter(0, manager, (channel.ReplyCallback) replies::add);
    W2.ReviewInfo info = new W2.ReviewInfo();

    adapter.onReviewFlowComplete(task(true, info));
    assertSame(info, manager.reviewInfo);
    // The failing task carries a different info object, so the assertSame below proves the stored
    // one was not replaced.
    adapter.onReviewFlowComplete(task(false, new W2.ReviewInfo()));
    assertSame(info, manager.reviewInfo);
    assertEquals(List.of(true, false), replies);
  }
}
