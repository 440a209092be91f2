package app.launcher;

/**
 * ContrastColor's companion object; it holds no state.
 */
public final class ColorCompanion {
}
