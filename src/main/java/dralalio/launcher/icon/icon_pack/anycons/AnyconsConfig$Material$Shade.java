package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntries;
import app.launcher.ItemList;

import dralalio.launcher.R;

public enum AnyconsConfig$Material$Shade implements AnyconsConfig$AnyconsVariant {

    VIBRANT("vibrant", R.string.anycons_material_shade_vibrant),
    NEON("neon", R.string.anycons_material_shade_neon),
    DARK("dark", R.string.anycons_material_shade_dark);

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final ItemList ENTRIES = new EnumEntries(values());

    AnyconsConfig$Material$Shade(String serialized, int nameRes) {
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
