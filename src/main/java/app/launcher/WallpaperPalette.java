/*
 * Bundles the wallpaper colours, wallpaper manager, context and preferences with a dark-mode flag,
 * and derives a reference colour and a colour variant once, at construction.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;

public final class WallpaperPalette {

    public final WallpaperColors colors;
    public final WallpaperManager wallpaperManager;
    public final Context context;

    public final SharedPreferences prefs;

    public final boolean darkMode;

    public final int referenceColor;

    public final int colorVariant;

    public WallpaperPalette(WallpaperManager wallpaperManager, boolean z, WallpaperColors wallpaperColors, SharedPreferences sharedPreferences, Context context) {
        this.wallpaperManager = wallpaperManager;
        this.darkMode = z;
        this.colors = wallpaperColors;
        this.prefs = sharedPreferences;
        this.context = context;
        // FeatureFlags.materialYouEnabled is read only here and on the next line, so changing it
        // later leaves this instance's values as they were; with it off both values are 0, and a
        // missing preference also yields 0.
        this.referenceColor = FeatureFlags.materialYouEnabled ? sharedPreferences.getInt("dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR", 0) : 0;
        this.colorVariant = FeatureFlags.materialYouEnabled ? ColorUtils.getColorVariant(context) : 0;
    }

    public static final PlaceholderMarker2 Companion = new PlaceholderMarker2();
}
