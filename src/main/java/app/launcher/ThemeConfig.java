package app.launcher;

/**
 * What the theme colour sheet works with: the event bus it posts to, the theme manager whose
 * wallpaper palette it offers, and the preferences holding the chosen colour override.
 */
public final class ThemeConfig {
    public final Object eventBus;
    public final Object themeManager;
    public final Object prefs;

    public ThemeConfig(Object eventBus, Object themeManager, Object prefs, int flags, boolean unused) {
        this.eventBus = eventBus;
        this.themeManager = themeManager;
        this.prefs = prefs;
    }
}
