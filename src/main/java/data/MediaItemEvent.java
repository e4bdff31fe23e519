/*
 * An immutable pairing of a loaded format with the id of the session whose load brought it.
 */
package data;

/** A format that a session's load brought, waiting to be reported. */
public final class MediaItemEvent {
  public final V.Format format;
  public final String sessionId;

  public MediaItemEvent(V.Format format, String sessionId) {
    this.format = format;
    this.sessionId = sessionId;
  }
}
