/*
 * Fixed set of launcher screen identifiers, ending with a NONE value.
 */
package app.launcher;

public enum ScreenType {
    HOME,
    SETTINGS,
    THEMES,
    NIAGARA_WALLPAPERS,
    PRO,
    PERMISSION_USAGE_DETAILS,
    ADD_ITEM,
    USAGE_BREAKER,
    NOTIFICATION_BATCH,
    ACCESS_DENIED,
    NONE
}
