package app.launcher;

/**
 * Has no state or behavior.
 */
public final class EmptyHolder {}
