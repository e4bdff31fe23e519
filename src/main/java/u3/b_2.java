package u3;

/** A message handler that answers through the reply it is handed. */
public interface b_2 {
  void i(Object message, q0.j_2 reply);
}
