/*
 * Four mode constants in declaration order, carrying no other data.
 */
package app.launcher;

public enum IconPackMode {
    IA_AUTO_RESTORE,
    IA_AUTOCORRECT_AND_RESTORE,
    RESET_ALL_CUSTOM_ICONS,
    ONLY_REFRESH
}
