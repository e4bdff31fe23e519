/*
 * Immutable pair of the creation text and the creating API, both set once in the constructor.
 */
package D3;

/** A host object that keeps the text it was made with, and the API that made it. */
public final class NamedHostObject {
  public final String text;
  public final HostObjectApi api;

  public NamedHostObject(String text, HostObjectApi api) {
    this.text = text;
    this.api = api;
  }
}
