package Y;

/** A reader of the bytes of one timed unit. */
public interface m_2 {
  void a(long time, v_2 data);
}
