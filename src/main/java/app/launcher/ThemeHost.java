package app.launcher;

/**
 * Hands the theme manager to the classes that are given the theme host (they cast it back to
 * ThemeManager for the palette).
 */
public final class ThemeHost {
    public final BroadcastHandler themeManager;

    public ThemeHost(BroadcastHandler themeManager) {
        this.themeManager = themeManager;
    }
}
