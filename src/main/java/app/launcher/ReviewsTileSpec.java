/*
 * Describes the reviews tile shown in a purchase section, with a fixed layout.
 */
package app.launcher;

import dralalio.launcher.R;

public final class ReviewsTileSpec extends ListItem3 {
    @Override
    public final boolean isSameClass(Object obj) {
        return (ListItem3) obj instanceof ReviewsTileSpec;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.purchase_tile_reviews_container;
    }

    @Override
    public final boolean isSameItem(ListItem3 listItem3) {
        // Any two reviews tiles count as the same item with the same content, so a list diff
        // treats the tile as unchanged.
        return true;
    }

    @Override
    public final boolean isSameContent(Object obj) {
        ListItem3 listItem3 = (ListItem3) obj;
        return true;
    }

    public ReviewsTileSpec(PurchaseSection itemOwner, int i) {
        super(itemOwner, i);
    }
}
