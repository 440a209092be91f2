/*
 * Lists the dot shapes as AnyconsConfig$AnyconsVariant values. Each constant pairs a serialized
 * key, returned by getSerialized, with a string resource id, returned by getNameRes. getEntries
 * returns all of them as one ItemList.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntries;
import app.launcher.ItemList;

import dralalio.launcher.R;

public enum AnyconsConfig$Dots$Shape implements AnyconsConfig$AnyconsVariant {

    DOT("dot", R.string.anycons_dots_shape_dot),
    DIAMOND("diamond", R.string.anycons_dots_shape_diamond);

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final ItemList ENTRIES = new EnumEntries(values());

    /**
     * The key is a lower-case value kept apart from name(); for example, DIAMOND yields "diamond".
     */
    AnyconsConfig$Dots$Shape(String serialized, int nameRes) {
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
