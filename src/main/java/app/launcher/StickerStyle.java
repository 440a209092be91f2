/*
 * An icon configuration for the sticker style, parameterised by a single color palette. Equality,
 * hashing and the string form depend only on that palette.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;

public final class StickerStyle
extends IconConfig {

    public static final StickerFactory Companion = new StickerFactory();
    public final AnyconsConfig$Sticker$ColorPalette colorPalette;

    public StickerStyle(AnyconsConfig$Sticker$ColorPalette palette) {
        // The palette is wrapped in a one-element immutable list for the base class, and the
        // remaining arguments are fixed values.
        super(AnyconsStyle.STICKER, Collections.singletonList(palette), false, false, 48);
        this.colorPalette = palette;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StickerStyle) {
                // Palettes are compared by reference with ==, so two stickers are equal only if
                // they hold the same palette object.
                if (this.colorPalette == ((StickerStyle)other).colorPalette)
                    return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.colorPalette.hashCode();
    }

    @Override
    public final String toString() {
        return "Sticker(colorPalette=" + this.colorPalette + ")";
    }
}
