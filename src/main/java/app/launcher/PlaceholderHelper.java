package app.launcher;

/**
 * Root-module singleton that InstanceFactory kind 3 builds with no arguments; it is only resolved
 * by its type key.
 */
public final class PlaceholderHelper {
}
