/*
 * Collects a dialog's settings in public fields: title, header, buttons, content layout, checkbox
 * behaviour and a closed listener. Most setters guard their slot and throw IllegalStateException
 * when it is already filled, so each is set once per builder. The compound helpers (enable toggle,
 * switch banner, learn-more message) turn their input into calls on Dialogs with this builder.
 */
package app.launcher;

import app.ProBanner;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.ProductRepository;

public final class DialogBuilder {
    public final DialogFactory dialogFactory;
    public final HostActivity context;
    public final ControllerRef callback;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence cancelText;
    public CharSequence neutralText;
    public Function3 positiveListener;
    public Function3 negativeListener;
    public Function2 contentCallback;
    public String tag;
    public BaseSuspendFunction checkboxListener;
    public Function2 dialogClosedListener;
    /**
     * Zero means no content view; setContentView treats any non-zero value as an already filled
     * slot.
     */
    public int contentLayoutRes;
    public boolean showCheckbox;
    public boolean checked;
    public boolean cancelable;
    public boolean checkboxChecked;
    public boolean hasSwitch;
    public boolean wrapContent;
    public boolean cancelableOnBack;
    public boolean cancelOnTouchOutside;
    public boolean autoDismiss;
    public boolean neutralEnabled;
    public CharSequence subtitle;
    public boolean titleCentered;
    public boolean titleEmphasized;
    public Function3 titleAction;
    public boolean closeVisible;
    public boolean messageSelectable;
    public boolean messageLinksClickable;
    public boolean hasTextInput;
    public ResourceHeader header;
    public boolean headerFullWidth;
    public boolean headerEnabled;

    public DialogBuilder(DialogFactory dialogFactory, HostActivity context, ControllerRef callback) {
        super();
        this.dialogFactory = dialogFactory;
        this.context = context;
        this.callback = callback;
        // Back-press cancelling, auto-dismiss and cancelable start true; the other flags start
        // false.
        this.cancelableOnBack = true;
        this.autoDismiss = true;
        this.cancelable = true;
    }

    public final void setTitle(CharSequence text) {
        // Only a non-null title fills the slot, so setTitle(null) leaves it open for a later call.
        if (this.title != null) {
            throw new IllegalStateException("You already set the title; it cannot be set twice.");
        }
        this.title = text;
    }

    /**
     * The picture above the title; like the other slots it can be set only once.
     */
    public final void setHeader(boolean fullWidth, boolean enabled, ResourceHeader header) {
        if (this.header != null) {
            throw new IllegalStateException("Check failed.");
        }
        this.header = header;
        this.headerFullWidth = fullWidth;
        this.headerEnabled = enabled;
    }

    public final void setPositiveButton(CharSequence text, boolean autoDismiss, Function3 listener) {
        if (this.positiveText != null) {
            throw new IllegalStateException("Check failed.");
        }
        this.positiveText = text;
        this.positiveListener = listener;
        // The button's choice replaces the constructor's autoDismiss default of true.
        this.autoDismiss = autoDismiss;
    }

    public final void setCancelButton(Function3 callback) {
        HostActivity context = this.context;
        // The cancel label goes into the positive slot, so combining this with setPositiveButton
        // on one builder throws.
        this.setPositiveButton(context.getText(R.string.button_cancel), true, callback);
    }

    public final void setOnDialogClosedListener(Function2 listener) {
        if (this.dialogClosedListener != null) {
            throw new IllegalStateException("Another onDialogClosed callback was already registered");
        }
        this.dialogClosedListener = listener;
    }

    public final void setLoadingContent(Function3 callback) {
        // This fills the content slot, so setContentView cannot be called on the same builder
        // afterwards.
        this.setContentView(R.layout.dialog_content_loading_location, new ItemClickFactory(callback));
    }

    public final void setContentView(int layoutResId, Function2 listener) {
        if (this.contentLayoutRes != 0) {
            throw new IllegalStateException("Dialog cannot have two content views");
        }
        this.contentLayoutRes = layoutResId;
        this.contentCallback = listener;
    }

    public final void setEnableButton(boolean enabled, Function2 positiveCallback, Function3 negativeCallback) {
        ToggleAction mainAction = new ToggleAction(enabled, negativeCallback, positiveCallback, null, 0);
        // When enabled is true the labels are keep enabled and disable; when false they are enable
        // and keep disabled. Both ToggleActions carry the same callbacks and differ only in their
        // final argument, 0 or 1.
        int titleResId = enabled ? R.string.button_keep_enabled : R.string.button_enable;
        Dialogs.setTitleAndIcon(this, this.context.getText(titleResId), null, false, true, mainAction, 14);

        ToggleAction messageAction = new ToggleAction(enabled, negativeCallback, positiveCallback, null, 1);
        int messageResId = enabled ? R.string.button_disable : R.string.button_keep_disabled;
        Dialogs.setMessageText(this, this.context.getText(messageResId), messageAction, 2);
    }

    public final void setSwitchContent(ProductRepository display2, boolean enabled) {
        // Marks the dialog as having a switch. The banner's title and subtitle then fill the title
        // row, with enabled passed through.
        this.hasSwitch = true;
        ProBanner config = ((ProductRepository) display2).createProBanner(4, false);
        LinkAction action = new LinkAction(config, null, 2);
        Dialogs.setTitleAndIcon(this, config.title, config.subtitle, enabled, false, action, 24);
    }

    public final void setCheckboxCallback(boolean dismissOnBackPress, boolean dismissOnTouchOutside, Function2 callback) {
        if (this.checkboxListener != null) {
            throw new IllegalStateException("Check failed.");
        }
        // The callback must be a BaseSuspendFunction at runtime, or this cast throws
        // ClassCastException before any field changes.
        this.checkboxListener = (BaseSuspendFunction) callback;
        this.cancelableOnBack = dismissOnBackPress;
        this.cancelOnTouchOutside = dismissOnTouchOutside;
    }

    public final void setMessageWithLearnMore(CharSequence message, String url) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(message);
        spannableString.append(' ');

        HostActivity context = this.context;
        Drawable drawable = context.getDrawable(R.drawable.ic_unthemed_launch);
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, 1.2f, true);

        // Trace for message "Hi" and a 10-character label: start is 3, so "?" sits at 3, the
        // narrow no-break space at 4 and the label at 5 to 15.
        int start = spannableString.length();
        CharSequence learnMoreText = context.getText(R.string.button_learn_more);

        // The "?" is replaced by the icon span below
        spannableString.append("?").append('\u202f').append(learnMoreText);

        ClickSpan clickableSpan = new ClickSpan(new ConfigurableAction(5, context, url));
        // The click span covers only the label, from start + 2 (past the "?" and the space) to its
        // end. The image span draws the icon over the single "?" character.
        int colonIndex = start + 2;
        int colonEnd = colonIndex + learnMoreText.length();
        spannableString.setSpan(clickableSpan, colonIndex, colonEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(imageSpan, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        Dialogs.setMessage(this, spannableString, 4);
    }
}
