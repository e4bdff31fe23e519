package c0;

/** The part of a player state that holds the value N of a player event of kind 19. */
public final class u_2 {
  public final Object N;

  public u_2(Object N) {
    this.N = N;
  }
}
