package app.launcher;

/**
 * Marker interface without members.
 */
public interface Marker26 {}
