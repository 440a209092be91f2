package app.launcher;

/**
 * Carries no state; only its identity matters.
 */
public final class Marker {
}
