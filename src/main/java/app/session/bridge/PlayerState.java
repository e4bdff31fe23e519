/*
 * A set of allowed custom command names; equality and hash depend only on the names, not their
 * order.
 */
package app.session.bridge;

import java.util.Set;

/** The custom commands a session allows, by name. */
public final class PlayerState {
  public final Set<String> commands;

  public PlayerState(String... commands) {
    // Set.of throws on a null or duplicate name.
    this.commands = Set.of(commands);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PlayerState && commands.equals(((PlayerState) o).commands);
  }

  @Override
  public int hashCode() {
    return commands.hashCode();
  }
}
