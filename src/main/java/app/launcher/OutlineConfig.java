/*
 * Configures the Outline Anycons style. The constructor gives IconConfig the style, fill type and
 * thickness as a list, and constant flags, the second of which is true here. Equality, hashing and
 * printing use only the two option fields.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import kotlin.collections.CollectionsKt;

/**
 * Outline icon style config. Its identity is only the fill type and thickness pair.
 */
public final class OutlineConfig extends IconConfig {
    public final AnyconsConfig$Outline$FillType fillType;
    public final AnyconsConfig$Outline$Thickness thickness;

    public OutlineConfig(AnyconsConfig$Outline$FillType fillType, AnyconsConfig$Outline$Thickness thickness) {
        super(AnyconsStyle.OUTLINE, CollectionsKt.listOf(fillType, thickness), false, true, 48);
        this.fillType = fillType;
        this.thickness = thickness;
    }

    /**
     * Creates a new instance rather than changing this one, and both options are required.
     */
    public final OutlineConfig copy(AnyconsConfig$Outline$FillType fillType, AnyconsConfig$Outline$Thickness thickness) {
        return new OutlineConfig(fillType, thickness);
    }

    @Override
    public final int hashCode() {
        // fillType is weighted by 31 and thickness added. For example, hashes of 3 and 4 give
        // 3*31+4 = 97.
        return this.thickness.hashCode() + this.fillType.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutlineConfig)) {
            return false;
        }
        // Options are compared by reference, so configs are equal only when they hold the same
        // fillType and thickness instances.
        return this.fillType == ((OutlineConfig) other).fillType && this.thickness == ((OutlineConfig) other).thickness;
    }

    @Override
    public final String toString() {
        return "Outline(fillType=" + this.fillType + ", thickness=" + this.thickness + ")";
    }
}
