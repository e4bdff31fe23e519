package V;

import java.io.IOException;

/** The media could not be parsed. */
public final class P_2 extends IOException {}
