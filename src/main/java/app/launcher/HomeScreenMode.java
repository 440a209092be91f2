package app.launcher;

/**
 * Pages of the home screen. Launch statistics store HOME, ALL and SEARCH by ordinal (1, 2 and 4),
 * so the order is kept.
 */
public enum HomeScreenMode {
    NONE,
    HOME,
    ALL,
    EDIT_FEED,
    SEARCH,
    WIDGET_PREVIEW,
    CUSTOM_ICON,
    ANYCON_VOTING,
    CREDITS,
    YEARLY_USAGE_STATS
}
