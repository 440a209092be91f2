package app.launcher;

/**
 * Marker interface that extends Provider3 and declares no members of its own.
 */
public interface TlsHook extends Provider3 {}
