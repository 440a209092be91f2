package app.launcher;

/**
 * Whether a theme hides the labels of the favourites (serial name
 * dralalio.launcher.theming.HideFavoritesLabelsOverride): KEEP_CURRENT leaves the user's setting.
 * ThemesActivity reads the ordinal: 1 shows the labels, 2 hides them.
 */
public enum FavoritesLabelsMode {
    KEEP_CURRENT,
    SHOW,
    HIDE
}
