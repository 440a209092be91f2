package app.launcher;

/**
 * Koin key of the theme-mode controller (ThemeModeController); callers cast it to that class for
 * its members.
 */
public interface SupportItem15 {
}
