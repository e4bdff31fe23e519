/*
 * Plain mutable fields; ControllerState matches commands on an equal code and an equal custom
 * action.
 */
package a1;

/** A session command: its code, or 0 for its custom action. */
public class Command {
  public int code;
  public String customAction;
}
