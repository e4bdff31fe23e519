package f0;

/** The content's DRM scheme is not supported. */
public final class w_2 extends Exception {}
