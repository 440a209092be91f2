package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import common.PurchaseStateListener;
import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import kotlin.jvm.functions.Function2;

/**
 * The purchase screen's message banner (purchase_message_banner): a title, a message and up to two
 * buttons. A title or message resource of 0 means none; the message text, when given, stands for
 * the message resource. Each button's handler is called with this banner and the clicked view.
 */
public class BaseLayout extends PurchaseProBanner {
    public final PurchaseProActivity activity;
    public final Context context;
    public final int titleRes;
    public final int messageRes;
    public final CharSequence message;
    public final JsonBuffer primaryButton;
    public final JsonBuffer secondaryButton;
    public final boolean flag;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView retryView;
    public final TextView contactView;
    /** The haptics of the purchase screen, which a button click plays on the banner's view. */
    public final ControllerRef animationHost;
    /** The banner's own view. */
    public final View item;

    /** flag and defaults are kept as the callers pass them; no caller reads them back. */
    public BaseLayout(PurchaseStateListener host, Goals goals, int titleRes, int messageRes, CharSequence message, JsonBuffer primaryButton, JsonBuffer secondaryButton, boolean flag, int defaults) {
        super(host, goals, R.layout.purchase_message_banner);
        this.activity = (PurchaseProActivity) host;
        this.context = this.activity;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.flag = flag;
        View content = getContentView();
        this.titleView = content.findViewById(R.id.message_banner_title);
        this.messageView = content.findViewById(R.id.message_banner_message);
        this.retryView = content.findViewById(R.id.message_banner_primary);
        this.contactView = content.findViewById(R.id.message_banner_secondary);
        this.animationHost = getControllerRef();
        this.item = content;
    }

    public void bind() {
        if (this.titleRes != 0) {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(this.titleRes);
        }
        CharSequence text = this.message != null ? this.message : this.messageRes != 0 ? this.context.getText(this.messageRes) : null;
        if (text != null) {
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(text);
        }
        bindButton(this.retryView, this.primaryButton);
        bindButton(this.contactView, this.secondaryButton);
    }

    private void bindButton(TextView view, JsonBuffer button) {
        if (button == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(button.textRes);
        Function2 handler = (Function2) button.handler;
        view.setOnClickListener(v -> handler.invoke(this, v));
    }

    @Override
    public void bindContent() {
        bind();
    }

    @Override
    public TextView getTitleView() {
        return this.titleView;
    }
}
