package drm;

/** Stored DRM keys that could not be restored. */
public final class DrmPersistenceException extends Exception {}
