/*
 * Builds the track definitions of one group for one renderer from the given support array.
 */
package l0;

import com.google.common.collect.ImmutableList;

/** Makes the track definitions of a group for one renderer. */
public interface TrackDefinitionFactory {
  ImmutableList<Object> f(int rendererIndex, V.TrackGroup group, int[] support);
}
