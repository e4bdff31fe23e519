package Y;

/** A consumer of one value. */
public interface g_2 {
  void accept(Object value);
}
