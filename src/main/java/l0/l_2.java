package l0;

import com.google.common.collect.ImmutableList;

/** Makes the track definitions of a group for one renderer. */
public interface l_2 {
  ImmutableList<Object> f(int rendererIndex, V.k0_2 group, int[] support);
}
