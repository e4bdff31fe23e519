package V;

/** The value of a player event of kind 20. */
public final class N_2 {}
