/*
 * Immutable; the code is fixed at construction.
 */
package app.session.bridge;

/** A failed command's result; -100 means the controller was released. */
public final class ErrorResult {
  public final int code;

  public ErrorResult(int code) {
    this.code = code;
  }
}
