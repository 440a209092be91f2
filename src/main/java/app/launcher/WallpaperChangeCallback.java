/*
 * Forwards wallpaper colour changes to ThemeManager.refreshTheme together with the new colours.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import dralalio.launcher.theming.ThemeManager;

/**
 * Refreshes the theme with the new colours when the home-screen wallpaper's colours change.
 */
public final class WallpaperChangeCallback implements WallpaperManager.OnColorsChangedListener {
    public final ThemeManager themeManager;

    public WallpaperChangeCallback(ThemeManager themeManager) {
        this.themeManager = themeManager;
    }

    @Override
    public void onColorsChanged(WallpaperColors colors, int which) {
        // which is a bit mask. A change that touches only the lock-screen wallpaper is ignored,
        // while one that covers both wallpapers passes.
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
            this.themeManager.refreshTheme(true, false, colors);
        }
    }
}
