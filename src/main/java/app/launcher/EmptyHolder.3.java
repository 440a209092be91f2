package app.launcher;

/**
 * Holds no state.
 */
public final class EmptyHolder {}
