/*
 * A ListItem whose getPriority returns the divider layout's resource id; the order passes
 * unchanged to ListItem, and toString is fixed text.
 */
package app.launcher;

import dralalio.launcher.R;

/**
 * Thin line between groups of sheet tiles.
 */
public final class SheetDividerItem extends ListItem {

    public SheetDividerItem(int order) {
        super(order);
    }

    public final int getPriority() {
        return R.layout.dialog_sheet_tile_divider;
    }

    @Override
    public final String toString() {
        return "Divider()";
    }
}
