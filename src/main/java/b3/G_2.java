package b3;

/** A consumer of samples. */
public interface G_2 {
  void a(N0.a_2 sample);
}
