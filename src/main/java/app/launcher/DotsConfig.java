/*
 * Describes the Dots icon style by a shape and color palette, handed to IconConfig as a two-item
 * list with the DOTS style; copy always builds a new instance.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import kotlin.collections.CollectionsKt;

/**
 * Dots icon style config. Its identity is only the shape and color palette pair.
 */
public final class DotsConfig extends IconConfig {
    public final AnyconsConfig$Dots$Shape shape;
    public final AnyconsConfig$Dots$ColorPalette colorPalette;

    public DotsConfig(AnyconsConfig$Dots$Shape shape, AnyconsConfig$Dots$ColorPalette colorPalette) {
        // The list holds shape first, then palette; the flags and 48 are passed unchanged to
        // IconConfig.
        super(AnyconsStyle.DOTS, CollectionsKt.listOf(shape, colorPalette), false, false, 48);
        this.shape = shape;
        this.colorPalette = colorPalette;
    }

    public final DotsConfig copy(AnyconsConfig$Dots$Shape shape, AnyconsConfig$Dots$ColorPalette colorPalette) {
        return new DotsConfig(shape, colorPalette);
    }

    @Override
    public final int hashCode() {
        // Palette hash plus 31 times shape hash, so configs with the same two fields always hash
        // alike, as equals requires.
        return this.colorPalette.hashCode() + this.shape.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DotsConfig)) {
            return false;
        }
        // Both fields compare by reference with ==, so two configs are equal only when they hold
        // the very same shape and palette objects.
        return this.shape == ((DotsConfig) other).shape && this.colorPalette == ((DotsConfig) other).colorPalette;
    }

    @Override
    public final String toString() {
        return "Dots(shape=" + this.shape + ", colorPalette=" + this.colorPalette + ")";
    }
}
