package app.launcher;

/**
 * Companion of Theme2; it holds nothing.
 */
public final class Theme2Companion {
}
