/*
 * Lists two line thicknesses as AnyconsConfig$AnyconsVariant values. Each carries a serialized key
 * and a label resource id, and getEntries returns both as one ItemList.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntries;
import app.launcher.ItemList;

import dralalio.launcher.R;

public enum AnyconsConfig$Outline$Thickness implements AnyconsConfig$AnyconsVariant {

    THIN("thin", R.string.anycons_material_line_thickness_thin),
    /**
     * Here the key and the constant name differ: BOLD returns "thick" from getSerialized, matching
     * its anycons_material_line_thickness_thick label.
     */
    BOLD("thick", R.string.anycons_material_line_thickness_thick);

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final ItemList ENTRIES = new EnumEntries(values());

    AnyconsConfig$Outline$Thickness(String serialized, int nameRes) {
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
