/*
 * Stand-in for the old support library's future helpers, which no registry here serves:
 * e(throwable) makes a failure value holding the throwable, l(value) a future already
 * completed with the value.
 */
package android.support.v4.media.session;

import java.util.concurrent.CompletableFuture;

/** A failure value, and the factory of completed futures. */
public final class b_2 {
  public final Throwable a;

  private b_2(Throwable a) {
    this.a = a;
  }

  public static b_2 e(Throwable throwable) {
    return new b_2(throwable);
  }

  public static CompletableFuture<Object> l(Object value) {
    return CompletableFuture.completedFuture(value);
  }
}
