/*
 * Answers, per format, whether DRM is supported, and creates the session object.
 */
package text;

/** Makes DRM sessions for the formats it supports. */
public interface DrmSessionManager {
  boolean supports(V.Format format);

  Object create(V.Format format);
}
