/*
 * Holds only a reference to the API that created it, fixed at construction.
 */
package D3;

/** A host object made for the other side, with the API that made it. */
public final class HostObject {
  public final HostObjectApi api;

  public HostObject(HostObjectApi api) {
    this.api = api;
  }
}
