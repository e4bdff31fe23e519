package a1;

/** A session command: code a, or 0 for the custom action b. */
public class Command {
  public int a;
  public String b;
}
