/*
 * Describes a purchase-screen tile with a label, icon and click callback, choosing a centered or
 * plain button layout when constructed.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PurchaseTileItem extends ListItem3 {
    public final Function1 callback;
    public final String label;
    public final int iconRes;
    public final int layoutRes;

    public PurchaseTileItem(int id, String label, int iconRes, Function1 callback) {
        // Short form: a non-centered tile in the LEARN_MORE section.
        this(PurchaseSection.LEARN_MORE, id, label, iconRes, false, callback);
    }

    public PurchaseTileItem(PurchaseSection itemKind, int id, String label, int iconRes, boolean centered, Function1 callback) {
        super(itemKind, id);
        this.label = label;
        this.iconRes = iconRes;
        // The centered flag only decides which layout getLayoutRes returns.
        int n3 = centered ? R.layout.purchase_tile_button_centered : R.layout.purchase_tile_button;
        this.layoutRes = n3;
        this.callback = callback;
    }

    @Override
    public final boolean isSameItem(Object obj) {
        ListItem3 item = (ListItem3) obj;
        // Tiles match on label alone, ignoring id, icon and callback, and areEqual treats two null
        // labels as equal.
        return item instanceof PurchaseTileItem && Intrinsics.areEqual(((PurchaseTileItem) item).label, this.label);
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
