package app.launcher;

/**
 * Told by the theme manager when the wallpaper id changes (explicitly: set by the user rather than
 * restored), when the theme palette changes and when the text switches between dark and light.
 */
public interface ThemeListener {
    default void onWallpaperChanged(int wallpaperId, boolean explicit) {
    }

    default void onThemeChanged() {
    }

    default void onDarkTextChanged() {
    }
}
