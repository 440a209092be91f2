package app.launcher;

/**
 * Empty class with no state; every instance differs from every other.
 */
public final class Marker {}
