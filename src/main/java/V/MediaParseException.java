package V;

import java.io.IOException;

/** The media could not be parsed. */
public final class MediaParseException extends IOException {}
