package X;

/** The value of a player event of kind 18. */
public final class c_2 {}
