/*
 * An immutable record of one track as one renderer sees it: the renderer, the group and track
 * index, the selection settings and the renderer's support value.
 */
package l0;

import V.TrackGroup;

/** One track's definition: renderer, group, track index, settings and support. */
public final class TrackDefinition {
  public final int rendererIndex;
  public final TrackGroup group;
  public final int trackIndex;
  public final TrackSelectionSettings settings;
  public final int support;

  public TrackDefinition(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionSettings settings, int support) {
    this.rendererIndex = rendererIndex;
    this.group = group;
    this.trackIndex = trackIndex;
    this.settings = settings;
    this.support = support;
  }
}
