package Z;

/** A callback given one object. */
public interface t_2 {
  void c(Object o);
}
