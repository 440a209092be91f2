/*
 * Represents the Material icon style as a value pair of shade and thickness. Both values go to the
 * IconConfig superclass as a list and are also kept in fields. equals, hashCode and toString all
 * depend only on these two fields, and copy builds a new variant that keeps or replaces each one.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import kotlin.collections.CollectionsKt;

public final class IconMaterialVariant extends IconConfig {
    public static final MaterialVariantCompanion Companion = new MaterialVariantCompanion();
    public final AnyconsConfig$Material$Shade shade;
    public final AnyconsConfig$Material$Thickness thickness;

    public IconMaterialVariant(AnyconsConfig$Material$Shade shade, AnyconsConfig$Material$Thickness thickness) {
        super(AnyconsStyle.MATERIAL, CollectionsKt.listOf(shade, thickness), false, true, 48);
        this.shade = shade;
        this.thickness = thickness;
    }

    public static IconMaterialVariant copy(IconMaterialVariant variant, AnyconsConfig$Material$Shade shade,
            AnyconsConfig$Material$Thickness thickness, int mask) {
        // Bit 1 of mask keeps the existing shade and bit 2 keeps the existing thickness. For
        // example, mask 3 copies both from variant, while mask 2 takes the passed shade with the
        // old thickness.
        AnyconsConfig$Material$Shade newShade = (mask & 1) != 0 ? variant.shade : shade;
        AnyconsConfig$Material$Thickness newThickness = (mask & 2) != 0 ? variant.thickness : thickness;
        return new IconMaterialVariant(newShade, newThickness);
    }

    @Override
    public final int hashCode() {
        int shadeHash = this.shade.hashCode();
        // Combines as thickness hash plus 31 times shade hash, so swapping the two values
        // generally changes the result.
        return this.thickness.hashCode() + shadeHash * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IconMaterialVariant)) {
                return false;
            }

            AnyconsConfig$Material$Shade otherShade = ((IconMaterialVariant) other).shade;
            // Both fields are compared by reference, not with equals.
            if (this.shade != otherShade) {
                return false;
            }

            if (this.thickness != ((IconMaterialVariant) other).thickness) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Material(shade=");
        sb.append(this.shade);
        sb.append(", thickness=");
        sb.append(this.thickness);
        sb.append(')');
        return sb.toString();
    }
}
