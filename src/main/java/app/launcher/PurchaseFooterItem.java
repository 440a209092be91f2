/*
 * A footer row of styled text in the purchase screen's reviews section, which also carries
 * purchase info and uses the footer tile layout.
 */
package app.launcher;

import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class PurchaseFooterItem extends ListItem3 {
    public final SpannableStringBuilder text;
    public final PurchaseInfo info;

    public PurchaseFooterItem(int index, SpannableStringBuilder text, PurchaseInfo info) {
        super(PurchaseSection.REVIEWS, index);
        this.text = text;
        this.info = info;
    }

    @Override
    public final boolean isSameItem(Object obj) {
        ListItem3 ff = (ListItem3) obj;
        return (ff instanceof PurchaseFooterItem) && ((PurchaseFooterItem) ff).text.equals(this.text);
    }

    @Override
    public final int getViewType() {
        return R.layout.purchase_tile_footer;
    }
}
