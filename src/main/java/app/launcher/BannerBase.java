/*
 * Lays out one plan state of the purchase banner from purchase_banner and fills it in bindContent.
 * bindViews sets the header, the divider and the payment methods from the flag methods, and
 * bindBadge sets the badge. appendDetails supplies the details text, which is shown only when it
 * is non-empty. Subclasses override the flags and text hooks; the base defaults leave the banner
 * non-dismissible, unavailable and without a badge. formatPrice and formatTerms render an offer's
 * price, optionally after a struck-through compared price.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The purchase screen's bottom banner for one plan state (purchase_banner). Every text view starts
 * hidden; bindViews and bindBadge of the subclass show the ones it fills, the base shows the
 * header, the divider, the payment methods and the details that the flags ask for.
 */
public abstract class BannerBase extends PurchaseProBanner {
    public final PurchaseProActivity activity;
    public final Context context;
    public final HasUserData userData;
    public final ProductState productState;
    public final Goals goals;
    public final PurchaseController purchaseController;
    public final ControllerRef controllerRef;
    public final ControllerRef productOffer;
    public final ControllerRef insetPadding;
    public final CoroutineScope keys;
    public final SupportLinks supportLinks;
    public final View headerView;
    public final View dividerView;
    public final TextView badgeView;
    public final TextView messageView;
    public final TextView titleView;
    public final TextView monthlyView;
    public final TextView yearlyView;
    public final TextView textView;
    public final TextView actionView;
    public final TextView noteView;
    public final TextView paymentMethodsView;
    public final TextView detailsView;

    public BannerBase(PurchaseProActivity activity, HasUserData userData, ProductState productState) {
        // The settings model is a Lazy on the activity; getValue resolves it here, before any
        // field of this banner is set.
        super(activity, (Goals) ((Lazy) activity.settingsModel).getValue(), R.layout.purchase_banner);
        this.activity = activity;
        this.context = activity;
        this.userData = userData;
        this.productState = productState;
        // goals, purchaseController, controllerRef and keys are copied from the superclass getters
        // once, at construction.
        this.goals = getHostCallback();
        this.purchaseController = getConfig();
        this.controllerRef = getControllerRef();
        // productOffer and insetPadding hold the same object as controllerRef under other names.
        this.productOffer = this.controllerRef;
        this.insetPadding = this.controllerRef;
        this.keys = getCoroutineScope();
        // SupportLinks is resolved from the activity's Koin scope with no qualifier and no
        // parameters.
        this.supportLinks = (SupportLinks) AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(SupportLinks.class), null, null);
        View content = getContentView();
        this.headerView = content.findViewById(R.id.banner_header);
        this.dividerView = content.findViewById(R.id.banner_divider);
        this.badgeView = content.findViewById(R.id.banner_badge);
        this.messageView = content.findViewById(R.id.banner_message);
        this.titleView = content.findViewById(R.id.banner_title);
        this.monthlyView = content.findViewById(R.id.banner_monthly);
        this.yearlyView = content.findViewById(R.id.banner_yearly);
        this.textView = content.findViewById(R.id.banner_text);
        this.actionView = content.findViewById(R.id.banner_action);
        this.noteView = content.findViewById(R.id.banner_note);
        this.paymentMethodsView = content.findViewById(R.id.banner_payment_methods);
        this.detailsView = content.findViewById(R.id.banner_details);
    }

    public boolean isDismissible() {
        return false;
    }

    public boolean isProFeature() {
        return true;
    }

    public boolean isPreselected() {
        return true;
    }

    /**
     * Off by default, which also keeps the payment methods hidden in bindViews whatever
     * getPaymentMethods returns.
     */
    public boolean isAvailable() {
        return false;
    }

    public boolean isDiscountAvailable() {
        return false;
    }

    public boolean isBadgeVisible() {
        return false;
    }

    public boolean isActionable() {
        return true;
    }

    public boolean showsDivider() {
        return true;
    }

    public boolean showsHeader() {
        return true;
    }

    /** The payment methods shown under the prices while isAvailable. */
    public CharSequence getPaymentMethods() {
        return null;
    }

    public void bindViews() {
        this.headerView.setVisibility(showsHeader() ? View.VISIBLE : View.GONE);
        this.dividerView.setVisibility(showsDivider() ? View.VISIBLE : View.GONE);
        // Payment methods appear only when the banner is available and the subclass returns text;
        // otherwise the view keeps its current visibility, which starts hidden.
        CharSequence paymentMethods = isAvailable() ? getPaymentMethods() : null;
        if (paymentMethods != null) {
            this.paymentMethodsView.setVisibility(View.VISIBLE);
            this.paymentMethodsView.setText(paymentMethods);
        }
    }

    public void bindBadge() {
        // Unlike the payment methods and the details, the badge is set in both directions, so
        // returning false hides it again.
        this.badgeView.setVisibility(isBadgeVisible() ? View.VISIBLE : View.GONE);
    }

    /** Text for the details line under the banner; the base adds none. */
    public void appendDetails(SpannableStringBuilder details, ConfigHolder2 config) throws IOException {
    }

    @Override
    public void bindContent() {
        bindViews();
        bindBadge();
        SpannableStringBuilder details = new SpannableStringBuilder();
        try {
            // The config argument is null on this path; subclasses append through the builder's
            // Appendable methods, which declare IOException.
            appendDetails(details, null);
        } catch (IOException e) {
            // A SpannableStringBuilder does not throw.
            throw new IllegalStateException(e);
        }
        // An empty builder leaves the details view as it was, so a subclass that adds nothing gets
        // no blank details line.
        if (details.length() > 0) {
            this.detailsView.setVisibility(View.VISIBLE);
            this.detailsView.setText(details);
        }
    }

    @Override
    public TextView getTitleView() {
        return this.titleView;
    }

    /**
     * The price of terms' offer. A compared offer, when given, is shown struck through in front of
     * it.
     */
    public CharSequence formatPrice(PurchaseTerms terms, PurchaseTerms compared) {
        // Example: terms priced 3.99 with a compared offer at 4.99 give 4.99 struck through, a
        // space, then 3.99; with no compared offer, the plain price is returned unchanged.
        CharSequence price = terms.base.price;
        if (compared == null) {
            return price;
        }
        SpannableString old = new SpannableString(compared.base.price);
        old.setSpan(new StrikethroughSpan(), 0, old.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new SpannableStringBuilder(old).append(' ').append(price);
    }

    public CharSequence formatTerms(PurchaseTerms terms, PurchaseTerms compared) {
        // Subclasses can override this to add terms text around the price; the base returns only
        // the formatted price.
        return formatPrice(terms, compared);
    }
}
