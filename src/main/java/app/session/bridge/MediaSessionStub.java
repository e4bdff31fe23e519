/*
 * Links a legacy controller's binder to its session through one mutable field.
 */
package app.session.bridge;

/** The session's side of a legacy controller's binder. */
public final class MediaSessionStub {
  public SessionImpl session;
}
