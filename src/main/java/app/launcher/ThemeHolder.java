package app.launcher;

/**
 * Holds the theme manager (as its broadcast handler) for the home screen's wallpaper taps, which
 * SendWallpaperTapContinuation passes to the wallpaper manager.
 */
public final class ThemeHolder {
    public final BroadcastHandler handler;

    public ThemeHolder(BroadcastHandler handler) {
        this.handler = handler;
    }
}
