package app.launcher;

import android.view.View;

/**
 * Click listener of a banner's price text: the tap starts the purchase of that offer. position is
 * 0 for the monthly (first) offer and 1 for the yearly (second).
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final BannerBase banner;
    public final View priceView;
    public final PurchaseTerms terms;
    public final int position;

    public PurchaseClickListener(BannerBase banner, View priceView, PurchaseTerms terms, int position) {
        this.banner = banner;
        this.priceView = priceView;
        this.terms = terms;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.terms.base.onClick(this.priceView);
    }
}
