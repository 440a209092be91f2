package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntries;
import app.launcher.ItemList;

import dralalio.launcher.R;

public enum AnyconsConfig$Watercolor$ColorPalette implements AnyconsConfig$AnyconsVariant {

    APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
    THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final ItemList ENTRIES = new EnumEntries(values());

    AnyconsConfig$Watercolor$ColorPalette(String serialized, int nameRes) {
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
