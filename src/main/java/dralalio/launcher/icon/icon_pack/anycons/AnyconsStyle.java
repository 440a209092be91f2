/*
 * Enumerates the eleven Anycons styles, each keyed by a lowercase serialized string. Unlike the
 * style options, it implements SerializedEntry directly and carries no label resource. ENTRIES
 * caches values() once, so getEntries hands back the same list each time.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntries;
import app.launcher.ItemList;
import app.launcher.SerializedEntry;

public enum AnyconsStyle implements SerializedEntry {

    OUTLINE("outline"),
    MATERIAL("material"),
    STICKER("sticker"),
    MARBLE("marble"),
    WATERCOLOR("watercolor"),
    BRIGHT("bright"),
    TEXTURE("texture"),
    OUTLINE_CHROMA("outline_chroma"),
    DOTS("dots"),
    HATCHING("hatching"),
    GRADIENT("gradient");

    private static final ItemList ENTRIES = new EnumEntries(values());

    AnyconsStyle(String serialized) {
        this.serialized = serialized;
    }

    private final String serialized;
    @Override
    public String getSerialized() {
        return serialized;
    }

    public static ItemList getEntries() {
        return ENTRIES;
    }
}
