/*
 * Gathers static wrappers over WallpaperManager and WallpaperColors, plus a helper that builds a
 * DelegateLastClassLoader. The methods share no state.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Color;

import dalvik.system.DelegateLastClassLoader;

public abstract class WallpaperCompat {
    public static void addColorsListener(WallpaperManager wallpaperManager, WallpaperChangeCallback callback) {
        // A null handler means the callback runs on the main thread.
        wallpaperManager.addOnColorsChangedListener(callback, null);
    }

    public static Color getSecondaryColor(WallpaperColors wallpaperColors) {
        // Wallpaper colors may not contain a secondary or tertiary color, so these getters can
        // return null.
        return wallpaperColors.getSecondaryColor();
    }

    public static Color getTertiaryColor(WallpaperColors wallpaperColors) {
        return wallpaperColors.getTertiaryColor();
    }

    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String str) {
        // The string is the class path for the loader. Classes found on it are loaded before the
        // parent loader is asked.
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static WallpaperColors getWallpaperColors(WallpaperManager wallpaperManager) {
        // Flag 1 is WallpaperManager.FLAG_SYSTEM, the same wallpaper that getWallpaperId reads by
        // name.
        return wallpaperManager.getWallpaperColors(1);
    }

    public static void noOp() {}

    public static int getWallpaperId(WallpaperManager wallpaperManager) {
        return wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
    }
}
