package l0;

/** The track selection settings. */
public final class TrackSelectionSettings {}
