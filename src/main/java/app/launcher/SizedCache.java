package app.launcher;

/**
 * Koin key of the size-bounded cache that FontRepository is built with.
 */
public interface SizedCache {
}
