/*
 * Immutable result of a wallpaper color update. It holds the palette, three change flags, the
 * wallpaper ids before and after, and the reference color of the new palette. equals, hashCode and
 * toString follow the data-class pattern over all seven fields, so two outputs are equal only when
 * every field matches.
 */
package app.launcher;

import dralalio.launcher.theming.WallpaperColorPalette;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperColorOutput {

    public final WallpaperColorPalette colorPalette;
    public final boolean haveMaterialYouColorsChanged;
    public final boolean hasWallpaperChanged;
    public final boolean hasWallpaperChangedExplicitly;
    public final int oldWallpaperId;
    public final int newWallpaperId;

    public final int newPaletteReferenceColor;

    public WallpaperColorOutput(final WallpaperColorPalette colorPalette,
            final boolean haveMaterialYouColorsChanged,
            final boolean hasWallpaperChanged,
            final boolean hasWallpaperChangedExplicitly,
            final int oldWallpaperId,
            final int newWallpaperId,
            final int newPaletteReferenceColor) {
        this.colorPalette = colorPalette;
        this.haveMaterialYouColorsChanged = haveMaterialYouColorsChanged;
        this.hasWallpaperChanged = hasWallpaperChanged;
        this.hasWallpaperChangedExplicitly = hasWallpaperChangedExplicitly;
        this.oldWallpaperId = oldWallpaperId;
        this.newWallpaperId = newWallpaperId;
        this.newPaletteReferenceColor = newPaletteReferenceColor;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperColorOutput)) {
            return false;
        }
        final WallpaperColorOutput otherOutput = (WallpaperColorOutput) obj;
        // The palette is compared through Intrinsics.areEqual, which accepts null on either side
        // and otherwise defers to the palette's equals; the booleans and ints below are compared
        // directly.
        if (!Intrinsics.areEqual(this.colorPalette, otherOutput.colorPalette)) {
            return false;
        }
        if (this.haveMaterialYouColorsChanged != otherOutput.haveMaterialYouColorsChanged) {
            return false;
        }
        if (this.hasWallpaperChanged != otherOutput.hasWallpaperChanged) {
            return false;
        }
        if (this.hasWallpaperChangedExplicitly != otherOutput.hasWallpaperChangedExplicitly) {
            return false;
        }
        if (this.oldWallpaperId != otherOutput.oldWallpaperId) {
            return false;
        }
        if (this.newWallpaperId != otherOutput.newWallpaperId) {
            return false;
        }
        if (this.newPaletteReferenceColor != otherOutput.newPaletteReferenceColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the palette hash and, for each later field in declaration order, multiplies
        // by 31 and adds that field, with booleans as 1231 or 1237. Worked example with palette
        // hash 0, all flags false and all ints 0: 1237, 39584, 1228341, 38078571, 1180435701, then
        // 36593506731, which wraps to -2061198933.
        return (31 * ((31 * ((31 * ((31 * ((31 * ((31 
            * this.colorPalette.hashCode()) + (this.haveMaterialYouColorsChanged ? 1231 : 1237))) + (this.hasWallpaperChanged ? 1231 : 1237)))
                + (this.hasWallpaperChangedExplicitly ? 1231 : 1237))) + this.oldWallpaperId)) + this.newWallpaperId))
                + this.newPaletteReferenceColor;
    }

    @Override
    public final String toString() {
        // The text is labelled "Output(" rather than with the class name. The last field and the
        // closing ")" are passed to ActionDispatcher.appendIntAndChar instead of being appended
        // here.
        return ActionDispatcher.appendIntAndChar(new StringBuilder("Output(colorPalette=")
            .append(this.colorPalette).append(", haveMaterialYouColorsChanged=")
            .append(this.haveMaterialYouColorsChanged).append(", hasWallpaperChanged=").append(this.hasWallpaperChanged)
            .append(", hasWallpaperChangedExplicitly=").append(this.hasWallpaperChangedExplicitly).append(", oldWallpaperId=")
            .append(this.oldWallpaperId).append(", newWallpaperId=").append(this.newWallpaperId)
            .append(", newPaletteReferenceColor="), this.newPaletteReferenceColor, ")");
    }

}
