/*
 * Describes a list entry that uses the horizontal tile recycler layout, matches only items of its
 * own class and is always enabled.
 */
package app.launcher;

import dralalio.launcher.R;

public final class HorizontalTileRecyclerItem extends IntOrdered {

    @Override
    public final boolean matches(Object item) {
        // item must be an IntOrdered or null. null gives false.
        return (IntOrdered) item instanceof HorizontalTileRecyclerItem;
    }

    @Override
    public final int getPriority() {
        // The layout resource id doubles as the priority value.
        return R.layout.dialog_tile_recycler_view_horizontal;
    }

    @Override
    public final boolean isEnabled(Object item) {
        return true;
    }

    public HorizontalTileRecyclerItem(int recycleViewId) {
        super(recycleViewId);
    }
}
