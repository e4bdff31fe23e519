package a1;

/** A command button for the session command a, or for the player command b when a is null. */
public class CommandButton {
  public Command a;
  public int b;
}
