/*
 * A set of player command codes, compared by content regardless of order; Set.of throws on a null
 * or duplicate code.
 */
package media;

import java.util.Set;

/** A set of player command codes. */
public final class PlaybackState {
  public final Set<Integer> commands;

  public PlaybackState(Integer... commands) {
    this.commands = Set.of(commands);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PlaybackState && commands.equals(((PlaybackState) o).commands);
  }

  @Override
  public int hashCode() {
    return commands.hashCode();
  }
}
