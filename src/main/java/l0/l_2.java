package l0;

/** Makes the track definitions of a group for one renderer. */
public interface l_2 {
  b3.d0_2 f(int rendererIndex, V.k0_2 group, int[] support);
}
