package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Bright$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Marble$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Watercolor$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

public final class IconConfigCompanion {

    /**
     * Reads the form that IconConfig.toSerialized writes ("~nld." + style + "." + each item).
     * Returns null for any other string, an unknown style or item, or a wrong item count.
     */
    public final IconConfig find(String serialized) {
        if (!serialized.startsWith("~nld.")) {
            return null;
        }
        String[] parts = serialized.substring(5).split("\\.", -1);
        AnyconsStyle style = bySerialized(AnyconsStyle.values(), parts[0]);
        if (style == null) {
            return null;
        }
        int count = parts.length - 1;
        switch (style) {
            case OUTLINE: {
                AnyconsConfig$Outline$FillType fillType = count == 2 ? bySerialized(AnyconsConfig$Outline$FillType.values(), parts[1]) : null;
                AnyconsConfig$Outline$Thickness thickness = count == 2 ? bySerialized(AnyconsConfig$Outline$Thickness.values(), parts[2]) : null;
                return fillType == null || thickness == null ? null : new OutlineConfig(fillType, thickness);
            }
            case MATERIAL: {
                AnyconsConfig$Material$Shade shade = count == 2 ? bySerialized(AnyconsConfig$Material$Shade.values(), parts[1]) : null;
                AnyconsConfig$Material$Thickness thickness = count == 2 ? bySerialized(AnyconsConfig$Material$Thickness.values(), parts[2]) : null;
                return shade == null || thickness == null ? null : new IconMaterialVariant(shade, thickness);
            }
            case STICKER: {
                AnyconsConfig$Sticker$ColorPalette palette = count == 1 ? bySerialized(AnyconsConfig$Sticker$ColorPalette.values(), parts[1]) : null;
                return palette == null ? null : new StickerStyle(palette);
            }
            case OUTLINE_CHROMA: {
                AnyconsConfig$OutlineChroma$Thickness thickness = count == 2 ? bySerialized(AnyconsConfig$OutlineChroma$Thickness.values(), parts[1]) : null;
                AnyconsConfig$OutlineChroma$ColorPalette palette = count == 2 ? bySerialized(AnyconsConfig$OutlineChroma$ColorPalette.values(), parts[2]) : null;
                return thickness == null || palette == null ? null : new OutlineChromaConfig(thickness, palette);
            }
            case DOTS: {
                AnyconsConfig$Dots$Shape shape = count == 2 ? bySerialized(AnyconsConfig$Dots$Shape.values(), parts[1]) : null;
                AnyconsConfig$Dots$ColorPalette palette = count == 2 ? bySerialized(AnyconsConfig$Dots$ColorPalette.values(), parts[2]) : null;
                return shape == null || palette == null ? null : new DotsConfig(shape, palette);
            }
            case WATERCOLOR: {
                AnyconsConfig$Watercolor$ColorPalette palette = count == 1 ? bySerialized(AnyconsConfig$Watercolor$ColorPalette.values(), parts[1]) : null;
                return palette == null ? null : new WatercolorStyle(palette);
            }
            case BRIGHT: {
                AnyconsConfig$Bright$ColorPalette palette = count == 1 ? bySerialized(AnyconsConfig$Bright$ColorPalette.values(), parts[1]) : null;
                return palette == null ? null : new BrightConfig(palette);
            }
            case MARBLE: {
                AnyconsConfig$Marble$ColorPalette palette = count == 1 ? bySerialized(AnyconsConfig$Marble$ColorPalette.values(), parts[1]) : null;
                return palette == null ? null : new MarbleIconConfig(palette);
            }
            case TEXTURE:
                return count == 0 ? new ChromaConfig() : null;
            default:
                return null;
        }
    }

    private static <T extends SerializedEntry> T bySerialized(T[] entries, String serialized) {
        for (T entry : entries) {
            if (String.valueOf(entry.getSerialized()).equals(serialized)) {
                return entry;
            }
        }
        return null;
    }
}
