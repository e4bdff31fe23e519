package text;

/** Makes DRM sessions for the formats it supports. */
public interface DrmSessionManager {
  boolean supports(V.q_2 format);

  Object create(V.q_2 format);
}
