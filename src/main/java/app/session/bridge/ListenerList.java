/*
 * The list of listeners is itself an ArrayList, so listeners are added and removed through the
 * list. sendEvent applies the event to each listener in list order.
 */
package app.session.bridge;

import java.util.ArrayList;
import util.EventListener;

/** The listeners of a session's state; sendEvent runs an event, named by its flag, on each. */
public final class ListenerList extends ArrayList<Object> {
  public void sendEvent(int flag, EventListener event) {
    for (Object listener : this) {
      event.applyCallback(listener);
    }
  }
}
