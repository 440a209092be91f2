/*
 * A purchase banner whose badge is always visible and which, after the base binding, fills its
 * text view with the lifetime offer's terms and makes it clickable, but only when such an offer
 * exists.
 */
package app.launcher;

import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class ProPurchaseView extends BannerBase {
    public final boolean badgeVisible;

    public ProPurchaseView(PurchaseProActivity purchaseProActivity, HasUserData hasUserData, ProductState purchaseHandler) {
        super(purchaseProActivity, hasUserData, purchaseHandler);
        this.badgeVisible = true;
    }

    @Override
    public final boolean isBadgeVisible() {
        return this.badgeVisible;
    }

    @Override
    public final void bindContent() {
        super.bindContent();
        OfferList offers = this.userData.getOffers();
        PurchaseTerms purchaseTerms = null;
        if (offers != null) {
            purchaseTerms = offers.lifetime;
        }
        // Missing offers or a missing lifetime entry return early, leaving the text view as the
        // base binding set it.
        if (purchaseTerms == null) {
            return;
        }
        TextView textView = this.textView;
        // 0 is View.VISIBLE, so the text shows only once terms are known.
        textView.setVisibility(0);
        ShapeBase.attachTouchListener(textView, this.insetPadding);
        textView.setText(formatTerms(purchaseTerms, null));
        textView.setOnClickListener(new ClickHandler4(this, textView, purchaseTerms, 3));
    }
}
