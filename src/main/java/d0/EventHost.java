package d0;

/** The host of counter and value events. */
public interface EventHost {}
