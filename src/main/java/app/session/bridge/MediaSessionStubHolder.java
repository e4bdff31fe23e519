/*
 * The single callback through which a legacy controller's queue-item removal reaches its handler.
 */
package app.session.bridge;

/** Handles a legacy controller's request to remove a queue item. */
public interface MediaSessionStubHolder {
  void removeQueueItem(ControllerKey controllerKey);
}
