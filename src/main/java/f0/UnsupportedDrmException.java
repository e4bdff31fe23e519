package f0;

/** The content's DRM scheme is not supported. */
public final class UnsupportedDrmException extends Exception {}
