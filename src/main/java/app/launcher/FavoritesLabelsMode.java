package app.launcher;

/**
 * Whether a theme hides the labels of the favourites (serial name
 * dralalio.launcher.theming.HideFavoritesLabelsOverride): KEEP_CURRENT leaves the user's setting.
 */
public enum FavoritesLabelsMode {
    KEEP_CURRENT,
    HIDE,
    SHOW
}
