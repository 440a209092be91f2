/*
 * A promo banner that can be dismissed and is not itself a Pro feature. After the base class binds
 * the badge, the banner shows the lifetime offer's formatted terms in it and opens those terms
 * when it is tapped.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class ProPromoBanner extends BannerBase {

    public final boolean dismissible;

    @Override
    public final boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public final void bindBadge() {
        super.bindBadge();
        OfferList offerList = this.userData.getOffers();
        PurchaseTerms terms = null;
        if (offerList != null) {
            terms = offerList.lifetime;
        }
        // When there is no offer list or no lifetime terms, the badge is left as the base class
        // set it.
        if (terms != null) {
            TextView view = this.badgeView;
            view.setVisibility(View.VISIBLE);
            view.setText(this.formatTerms(terms, null));
            view.setOnClickListener(new OnTileClickListener(terms, 0));
        }
    }

    @Override
    public final boolean isProFeature() {
        return false;
    }

    public ProPromoBanner(PurchaseProActivity activity, HasUserData userData, ProductState callback) {
        super(activity, userData, callback);
        this.dismissible = true;
    }
}
