/*
 * Banner on the purchase screen whose content depends on variant. Variant 0 explains missing Play
 * services and offers a learn-more button. Variant 1 reports that prices failed to load. Variant 2
 * explains a cancelled subscription, with a resubscribe button and a yearly offer. Any other value
 * shows monthly and yearly purchase buttons. Each branch first calls super.bindViews and then
 * makes visible the views it fills. Variant 2 also hides the divider and header and replaces the
 * details text.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.io.IOException;

public final class SubscriptionStatusItem extends BannerBase {
    /**
     * Selects the branch in each override; every value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final int variant;

    public SubscriptionStatusItem(PurchaseProActivity fragment, HasUserData userData, ProductState resources, int variant) {
        super(fragment, userData, resources);
        this.variant = variant;
    }

    @Override
    public final boolean isActionable() {
        // Every branch returns false, so no variant is actionable.
        switch (this.variant) {
            case 0: return false;
            case 1: return false;
            case 2: return false;
            default: return false;
        }
    }

    @Override
    public final void bindViews() {
        Context context = this.context;
        // These locals alias the base views under other names: actionText is titleView, expiryText
        // is messageView and statusText is actionView.
        TextView actionText = this.titleView;
        HasUserData isConnected = this.userData;
        TextView expiryText = this.messageView;
        TextView statusText = this.actionView;
        switch (this.variant) {
            case 0:
                super.bindViews();
                // 0 is View.VISIBLE.
                expiryText.setVisibility(0);
                expiryText.setText(R.string.error_no_play_services);
                statusText.setVisibility(0);
                statusText.setText(context.getString(R.string.button_learn_more));
                statusText.setOnClickListener(new IndexedClickListener(0, this));
                return;
            case 1:
                super.bindViews();
                expiryText.setVisibility(0);
                expiryText.setText(R.string.purchase_error_loading_prices);
                return;
            case 2:
                super.bindViews();
                expiryText.setVisibility(0);
                expiryText.setText(R.string.purchase_sub_cancelled_explanation);
                statusText.setVisibility(0);
                // Wraps the resubscribe label in the asterisk_at_the_end format, which pairs with
                // the asterisk-prefixed explanation that appendDetails adds for this variant.
                statusText.setText(context.getString(R.string.asterisk_at_the_end, context.getString(R.string.sub_button_resubscribe)));
                statusText.setOnClickListener(new IndexedClickListener(11, this));
                OfferList offers = isConnected.getOffers();
                // Offers can be null, for example before prices load; then no yearly button is
                // shown and the title view stays as the base left it.
                PurchaseTerms purchaseTerms = offers != null ? offers.yearly : null;
                if (purchaseTerms != null) {
                    actionText.setVisibility(0);
                    actionText.setText(formatPrice(purchaseTerms, null));
                    actionText.setOnClickListener(new IndexedPairClickListener(8, purchaseTerms, this));
                    return;
                }
                return;
            default:
                super.bindViews();
                // The monthly offer goes to actionView and the yearly offer to titleView, each
                // only if its terms exist, so with no offers neither view is changed after
                // super.bindViews.
                OfferList offers2 = isConnected.getOffers();
                PurchaseTerms purchaseTerms2 = offers2 != null ? offers2.monthly : null;
                ControllerRef ref = this.controllerRef;
                if (purchaseTerms2 != null) {
                    statusText.setVisibility(0);
                    // The touch listener from controllerRef is attached before the text and click
                    // handler are set.
                    ShapeBase.attachTouchListener(statusText, ref);
                    statusText.setText(formatPrice(purchaseTerms2, null));
                    // The last argument tells the two purchase listeners apart: 0 for the monthly
                    // button here, 1 for the yearly button below.
                    statusText.setOnClickListener(new PurchaseClickListener(this, statusText, purchaseTerms2, 0));
                }
                PurchaseTerms purchaseTerms3 = offers2 != null ? offers2.yearly : null;
                if (purchaseTerms3 != null) {
                    actionText.setVisibility(0);
                    ShapeBase.attachTouchListener(actionText, ref);
                    actionText.setText(formatPrice(purchaseTerms3, null));
                    actionText.setOnClickListener(new PurchaseClickListener(this, actionText, purchaseTerms3, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public boolean showsDivider() {
        switch (this.variant) {
            // The cancelled-subscription banner is shown without a divider.
            case 2: return false;
            default: return super.showsDivider();
        }
    }

    @Override
    public boolean showsHeader() {
        switch (this.variant) {
            // The header is hidden for the cancelled-subscription banner as well.
            case 2: return false;
            default: return super.showsHeader();
        }
    }

    @Override
    public void appendDetails(SpannableStringBuilder subscriptionInfo, ConfigHolder2 config) throws IOException {
        switch (this.variant) {
            case 2:
                Context context = this.context;
                // Variant 2 appends only the asterisk-prefixed resubscribe explanation and does
                // not pass config to the base implementation.
                subscriptionInfo.append(context.getString(R.string.asterisk_at_the_beginning, context.getString(R.string.purchase_sub_resubscribe_explanation)));
                return;
            default:
                super.appendDetails(subscriptionInfo, config);
                return;
        }
    }
}
