/*
 * Immutable carrier of one identifier, the same kind of long the instance manager keys on.
 */
package D3;

/** The identifier of a host object whose strong reference is being removed. */
public final class StrongReferenceRemoval {
  public final long identifier;

  public StrongReferenceRemoval(long identifier) {
    this.identifier = identifier;
  }
}
