/*
 * Holds the DRM session manager that decides, for each format, whether an extractor gets a DRM
 * session.
 */
package source;

import text.DrmSessionManager;

/** Makes media sources, with the DRM manager for their extractors. */
public final class MediaSourceFactory {
  public final DrmSessionManager drmSessionManager;

  public MediaSourceFactory(DrmSessionManager drmSessionManager) {
    this.drmSessionManager = drmSessionManager;
  }
}
