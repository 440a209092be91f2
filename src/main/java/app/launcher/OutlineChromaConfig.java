/*
 * Configures the OutlineChroma Anycons style. The constructor hands IconConfig the style, the two
 * options as a list, and constant flags, while equals, hashCode and toString here look only at the
 * two option fields.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import kotlin.collections.CollectionsKt;

/**
 * OutlineChroma icon style config. Its identity is only the thickness and colorPalette pair.
 */
public final class OutlineChromaConfig extends IconConfig {
    public final AnyconsConfig$OutlineChroma$Thickness thickness;
    public final AnyconsConfig$OutlineChroma$ColorPalette colorPalette;

    public OutlineChromaConfig(AnyconsConfig$OutlineChroma$Thickness thickness, AnyconsConfig$OutlineChroma$ColorPalette colorPalette) {
        // The flag and size arguments are the same for every instance, so two configs differ to
        // IconConfig only through the option list.
        super(AnyconsStyle.OUTLINE_CHROMA, CollectionsKt.listOf(thickness, colorPalette), false, false, 48);
        this.thickness = thickness;
        this.colorPalette = colorPalette;
    }

    /**
     * Builds a fresh instance from both arguments; neither has a default, so both must be
     * supplied.
     */
    public final OutlineChromaConfig copy(AnyconsConfig$OutlineChroma$Thickness thickness, AnyconsConfig$OutlineChroma$ColorPalette colorPalette) {
        return new OutlineChromaConfig(thickness, colorPalette);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31. For example, a thickness hash
        // of 2 and a palette hash of 5 give 2*31+5 = 67, and overflow simply wraps.
        return this.colorPalette.hashCode() + this.thickness.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutlineChromaConfig)) {
            return false;
        }
        // Both options are compared by reference, so equality requires the very same option
        // instances; this order matches the thickness-then-palette pairing used in hashCode.
        return this.thickness == ((OutlineChromaConfig) other).thickness && this.colorPalette == ((OutlineChromaConfig) other).colorPalette;
    }

    @Override
    public final String toString() {
        // Only the two options are printed; nothing passed up to IconConfig appears in the string.
        return "OutlineChroma(thickness=" + this.thickness + ", colorPalette=" + this.colorPalette + ")";
    }
}
