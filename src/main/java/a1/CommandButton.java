/*
 * ControllerState.keep checks sessionCommand first and only falls back to playerCommand when it is
 * null.
 */
package a1;

/** A command button for its session command, or for its player command when that is null. */
public class CommandButton {
  public Command sessionCommand;
  public int playerCommand;
}
