/*
 * Holds the display settings of an icon style and turns the style and its items into one
 * dot-separated string.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class IconConfig {
    public static final IconConfigCompanion Companion = new IconConfigCompanion();
    public final AnyconsStyle style;
    public final List items;
    public final boolean isAdaptive;
    public final boolean isMonochrome;
    public final boolean showBackground;
    public final boolean showPadding;

    // Bit 0x10 of flags turns the background off, bit 0x20 the padding
    public IconConfig(AnyconsStyle style, List items, boolean isAdaptive, boolean isMonochrome, int flags) {
        // Example: flags 48 sets both bits, so both values become false; flags 16 leaves
        // showPadding true.
        boolean showBackground = (flags & 16) == 0;
        boolean showPadding = (flags & 32) == 0;
        this.style = style;
        this.items = items;
        this.isAdaptive = isAdaptive;
        this.isMonochrome = isMonochrome;
        this.showBackground = showBackground;
        this.showPadding = showPadding;
    }

    public final String toSerialized() {
        StringBuilder result = new StringBuilder("~nld.");
        result.append(this.style.getSerialized());
        // Without this check the join prefix would add a lone "." for an empty list. With items
        // "x" and "y" the result is "~nld." plus the style text plus ".x.y", with no limit on
        // count. Each item must be a SerializedEntry, or the cast fails.
        if (!this.items.isEmpty()) {
            CollectionsKt.joinTo(this.items, result, ".", ".", "", -1, "...", item -> String.valueOf(((SerializedEntry) item).getSerialized()));
        }
        String sb = result.toString();
        return sb;
    }
}
