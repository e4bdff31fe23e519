package q0;

/** The reply to a message. */
public interface j_2 {
  void j(Object reply);
}
