/*
 * Icon config for the BRIGHT style built from one color palette. The super call passes that
 * palette as a one-element list with fixed false, false and 48 arguments, and equality and hashing
 * look at the palette alone.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Bright$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import java.util.Collections;

/**
 * Bright icon style config. Its identity is only the colorPalette.
 */
public final class BrightConfig extends IconConfig {
    public final AnyconsConfig$Bright$ColorPalette colorPalette;

    public BrightConfig(AnyconsConfig$Bright$ColorPalette colorPalette) {
        super(AnyconsStyle.BRIGHT, Collections.singletonList(colorPalette), false, false, 48);
        this.colorPalette = colorPalette;
    }

    @Override
    public final int hashCode() {
        return this.colorPalette.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrightConfig)) {
            return false;
        }
        // Compared by reference, so two configs are equal only when they hold the same palette
        // object.
        return this.colorPalette == ((BrightConfig) other).colorPalette;
    }

    @Override
    public final String toString() {
        return "Bright(colorPalette=" + this.colorPalette + ")";
    }
}
