package u3;

/** A receiver of the other side's reply. */
public interface c_2 {
  void j(Object reply);
}
