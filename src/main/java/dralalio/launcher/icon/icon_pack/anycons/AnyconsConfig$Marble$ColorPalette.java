package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntries;
import app.launcher.ItemList;

import dralalio.launcher.R;

public enum AnyconsConfig$Marble$ColorPalette implements AnyconsConfig$AnyconsVariant {

    WHITE("white", R.string.anycons_color_palette_white);

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final ItemList ENTRIES = new EnumEntries(values());

    AnyconsConfig$Marble$ColorPalette(String serialized, int nameRes) {
        this.serialized = serialized;
        this.nameRes = nameRes;
    }

    private final String serialized;
    @Override
    public String getSerialized() {
        return serialized;
    }

    private final int nameRes;
    @Override
    public int getNameRes() {
        return nameRes;
    }

    public static ItemList getEntries() {
        return ENTRIES;
    }
}
