/*
 * Purchase option banner for the pro upgrade screen that is never preselected and always reports
 * itself available. It shows two payment method icons and, when lifetime offer terms exist, a
 * clickable note describing them.
 */
package app.launcher;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class PurchaseBanner extends BannerBase {
    public static final PurchaseBannerCompanion Companion = new PurchaseBannerCompanion();

    public final boolean available;

    public PurchaseBanner(PurchaseProActivity purchaseProActivity, HasUserData hasUserData, ProductState controller) {
        super(purchaseProActivity, hasUserData, controller);
        this.available = true;
    }

    @Override
    public final boolean isPreselected() {
        return false;
    }

    @Override
    public final boolean isAvailable() {
        return this.available;
    }

    /**
     * Appends two icons into one spannable as centered image spans, each with the same 3.5f size
     * argument.
     */
    @Override
    public final CharSequence getPaymentMethods() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        FontCallback.appendImage(spannableStringBuilder, new CenteredImageSpan(context.getDrawable(R.drawable.ic_ip_app_com_eg_android_alipaygphone), 3.5f, true));
        FontCallback.appendImage(spannableStringBuilder, new CenteredImageSpan(context.getDrawable(R.drawable.ic_ip_act_credit_card), 3.5f, true));
        return spannableStringBuilder;
    }

    @Override
    public final void bindViews() {
        super.bindViews();
        PurchaseTerms purchaseTerms = null;
        OfferList offers = this.userData.getOffers();
        if (offers != null) {
            purchaseTerms = offers.lifetime;
        }
        // Without offers or lifetime terms the note view stays as the base class left it.
        // Otherwise it is made visible (0 is VISIBLE), filled with the formatted terms and given a
        // click listener bound to those terms.
        if (purchaseTerms != null) {
            TextView view = noteView;
            view.setVisibility(0);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(formatTerms(purchaseTerms, null));
            view.setText(builder);
            view.setOnClickListener(new OnTileClickListener(purchaseTerms, 1));
        }
    }
}
