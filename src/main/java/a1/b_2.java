package a1;

/** A command button for the session command a, or for the player command b when a is null. */
public class b_2 {
  public h_2 a;
  public int b;
}
