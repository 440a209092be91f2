package app.launcher;

/**
 * Empty placeholder subtype.
 */
public final class Placeholder15 extends BasePlaceholder {
}
