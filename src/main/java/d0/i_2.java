package d0;

/** The counters y and z. */
public final class i_2 {
  public int y;
  public int z;
}
