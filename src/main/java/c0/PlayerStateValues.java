/*
 * Immutable; N is fixed at construction and may be any object.
 */
package c0;

/** The part of a player state that holds the value N of a player event of kind 19. */
public final class PlayerStateValues {
  public final Object N;

  public PlayerStateValues(Object N) {
    this.N = N;
  }
}
