/*
 * Callbacks that each take the value of one player event, typed per event.
 */
package V;

import java.util.List;

/** A player listener told of the values of player events. */
public interface PlayerListener {
  void n0(X.c_2 value);

  void C0(Object value);

  void p0(N_2 value);

  void i0(List<?> value);
}
