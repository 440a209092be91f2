/*
 * Icon item that inflates the horizontal tile recycler dialog layout; it matches any type and is
 * compatible only with other instances of this class.
 */
package app.launcher;

import dralalio.launcher.R;

public final class HorizontalTileRecyclerItem extends IconItem {

    @Override
    public final boolean isCompatibleWith(Object item) {
        return (IconItem) item instanceof HorizontalTileRecyclerItem;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_tile_recycler_view_horizontal;
    }

    @Override
    public final boolean matchesType(Object item) {
        return true;
    }

    public HorizontalTileRecyclerItem(int recycleViewId) {
        super(recycleViewId);
    }
}
