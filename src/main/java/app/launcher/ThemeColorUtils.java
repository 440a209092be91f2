package app.launcher;

import android.content.Context;

import dralalio.launcher.theming.WallpaperColorPalette;

public final class ThemeColorUtils {

    /**
     * The theme colour used while no colour is chosen: the system's Material You accent where there
     * is one (ColorPalette then keys it to the dynamic style), else the best wallpaper colour.
     */
    public static int getDefaultColor(Context context, WallpaperColorPalette palette) {
        if (FeatureFlags.materialYou) {
            return ColorUtils.getColorVariant(context);
        }
        return WallpaperColorPicker.bestColor(context, palette);
    }
}
