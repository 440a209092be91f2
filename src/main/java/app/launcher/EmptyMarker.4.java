package app.launcher;

/**
 * Holds no fields or methods.
 */
public final class EmptyMarker {
}
