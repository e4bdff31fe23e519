package l0;

import V.k0_2;

/** One track's definition: renderer, group, track index, settings and support. */
public final class f_2 {
  public final int rendererIndex;
  public final k0_2 group;
  public final int trackIndex;
  public final i_2 settings;
  public final int support;

  public f_2(int rendererIndex, k0_2 group, int trackIndex, i_2 settings, int support) {
    this.rendererIndex = rendererIndex;
    this.group = group;
    this.trackIndex = trackIndex;
    this.settings = settings;
    this.support = support;
  }
}
