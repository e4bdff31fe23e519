package q0;

/** An extractor of media samples. */
public interface Extractor {}
