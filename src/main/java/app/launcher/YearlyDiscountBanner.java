/*
 * Purchase banner that shows monthly and yearly prices from the user's cached offers. The
 * constructor decides once whether the yearly price is shown with the monthly one, using the
 * show_yearly_sub_discount flag and goals.isSubscribed(). bindViews then reveals each price view
 * only when its offer exists and gives it a click listener.
 */
package app.launcher;

import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

public class YearlyDiscountBanner extends BannerBase {
    public final boolean showYearlyDiscount;
    public final boolean discountAvailable;

    public YearlyDiscountBanner(PurchaseProActivity purchaseProActivity, HasUserData hasUserData, ProductState bannerListener) {
        super(purchaseProActivity, hasUserData, bannerListener);
        Boolean configBool = this.goals.config.getBoolean("show_yearly_sub_discount");
        // A missing config value counts as true, so subscribed users see the discount unless the
        // flag is false.
        this.showYearlyDiscount = (configBool != null ? configBool.booleanValue() : true) && this.goals.isSubscribed();
        this.discountAvailable = true;
    }

    @Override
    public boolean isDiscountAvailable() {
        return this.discountAvailable;
    }

    @Override
    public void bindViews() {
        PurchaseTerms purchaseTerms;
        super.bindViews();
        OfferList cachedOffers = this.userData.getOffers();
        PurchaseTerms purchaseTerms2 = cachedOffers != null ? cachedOffers.monthly : null;
        TextView textView = this.monthlyView;
        TextView textView2 = this.yearlyView;
        ControllerRef productOffer2 = this.productOffer;
        // When an offer is missing its view keeps its current visibility; 0 is View.VISIBLE.
        if (purchaseTerms2 != null) {
            textView.setVisibility(0);
            ShapeBase.attachTouchAnimation(textView, productOffer2);
            textView.setText(formatPrice(purchaseTerms2, null));
            textView.setOnClickListener(new PriceClickListener(this, textView, purchaseTerms2, 0));
        }
        if (cachedOffers != null) {
            purchaseTerms = cachedOffers.yearly;
        } else {
            purchaseTerms = null;
        }
        if (purchaseTerms != null) {
            textView2.setVisibility(0);
            ShapeBase.attachTouchAnimation(textView2, productOffer2);
            // The monthly terms reach formatPrice only when they exist and the discount flag is
            // on; otherwise it gets null.
            if (purchaseTerms2 == null || !this.showYearlyDiscount) {
                purchaseTerms2 = null;
            }
            textView2.setText(formatPrice(purchaseTerms, purchaseTerms2));
            textView2.setOnClickListener(new PriceClickListener(this, textView2, purchaseTerms, 1));
        }
    }
}
