/*
 * A list tile that holds only a headline string, counts as the same as another headline tile when
 * their texts are equal, and is drawn with the headline tile layout.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHeadlineTile extends ListItem3 {
    public final String headline;

    public PurchaseHeadlineTile(PurchaseSection listGroup, String headline) {
        super(listGroup, 0);
        this.headline = headline;
    }

    @Override
    public final boolean isSameHeadline(Object obj) {
        // A null argument passes this cast and then fails the instanceof check below, so the
        // result is false.
        ListItem3 newItem = (ListItem3) obj;
        // areEqual treats two null headlines as equal.
        return (newItem instanceof PurchaseHeadlineTile) && Intrinsics.areEqual(((PurchaseHeadlineTile) newItem).headline, this.headline);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.purchase_tile_headline;
    }
}
