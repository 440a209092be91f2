package app.launcher;

/**
 * Text colour a theme sets for the home screen (serial name dralalio.launcher.theming.TextThemeMode;
 * stored as "light" and "dark", by position).
 */
public enum TextThemeMode {
    LIGHT,
    DARK
}
