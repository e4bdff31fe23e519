package app.session.bridge;

/** An update applied to a controller's state. */
public interface o0_2 {
  void h(e0_2 impl);
}
