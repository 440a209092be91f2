package app.launcher;

import dralalio.launcher.theming.WallpaperColorPalette;

/**
 * The result of reading the wallpaper: its colour palette, whether the Material You reference
 * colour or the wallpaper id changed (explicitly: the new id is neither the stored nor the
 * previous one), both ids and the current reference colour.
 */
public final class WallpaperUpdate {
    public final WallpaperColorPalette colorPalette;
    public final boolean haveMaterialYouColorsChanged;
    public final boolean hasWallpaperChanged;
    public final boolean hasWallpaperChangedExplicitly;
    public final int oldWallpaperId;
    public final int newWallpaperId;
    public final int referenceColor;

    public WallpaperUpdate(WallpaperColorPalette colorPalette, boolean haveMaterialYouColorsChanged,
            boolean hasWallpaperChanged, boolean hasWallpaperChangedExplicitly, int oldWallpaperId,
            int newWallpaperId, int referenceColor) {
        this.colorPalette = colorPalette;
        this.haveMaterialYouColorsChanged = haveMaterialYouColorsChanged;
        this.hasWallpaperChanged = hasWallpaperChanged;
        this.hasWallpaperChangedExplicitly = hasWallpaperChangedExplicitly;
        this.oldWallpaperId = oldWallpaperId;
        this.newWallpaperId = newWallpaperId;
        this.referenceColor = referenceColor;
    }
}
