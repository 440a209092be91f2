/*
 * Fills a failure screen from the exception held in the repository's failed state. It picks a
 * title by whether that exception reports cancellation, builds a message whose body depends on its
 * error code, and shows the retry and contact buttons. The constructor only stores its
 * collaborators in final fields, and bind() itself reads only the repository field. Listeners
 * built with this view as an argument handle the link, retry and contact actions.
 */
package app.launcher;

import kotlin.ranges.IntRange;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.util.exception.PvException;

public final class PurchaseFailureView extends BaseLayout {
    public final SupportItem05 contactHandler;
    public final VerificationFailed purchaseRepository;
    public final PreferencesStore preferencesStore;
    public final SuspendAction purchaseViewModel;
    public final AttachFailureReporter supportItem;
    public final Dispatcher retryHandler;
    public final Mailer analyticsTracker;
    public final ErrorReporter purchaseManager;

    public PurchaseFailureView(PurchaseProActivity owner, VerificationFailed purchaseRepository, Goals apiClient, SuspendAction purchaseViewModel, SupportItem05 contactHandler, Dispatcher retryHandler, Mailer analyticsTracker, ErrorReporter purchaseManager, PreferencesStore preferencesStore, AttachFailureReporter supportItem) {
        // The owner activity and apiClient go to the superclass, which also supplies the context,
        // activity and the title, message, retry and contact views used in bind().
        super(owner, apiClient, 0, 0, null, null, null, false, 508);
        this.purchaseRepository = purchaseRepository;
        this.preferencesStore = preferencesStore;
        this.purchaseViewModel = purchaseViewModel;
        this.contactHandler = contactHandler;
        this.retryHandler = retryHandler;
        this.analyticsTracker = analyticsTracker;
        this.purchaseManager = purchaseManager;
        this.supportItem = supportItem;
    }

    @Override
    public void bind() {
        VerificationFailed purchaseRepository = this.purchaseRepository;
        PvException exception = purchaseRepository.failedState.exception;
        boolean cancelled = exception.isCancelled();
        int message = R.string.purchase_failed;
        // The title defaults to purchase_failed and switches to purchase_not_completed whenever
        // the exception is not cancelled.
        if (!cancelled) {
            message = R.string.purchase_not_completed;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();

        // Only the error-code-2 branch keeps this true. It decides later whether the message view
        // gets link handling.
        boolean clickable = true;
        // Wrong device time: offer a link to the clock settings.
        if (exception.errorCode == 2) {
            text.append(context.getString(R.string.purchase_failed_time));
            text.append(' ');
            ClickSpan clickSpan = new ClickSpan(new ActionLambda3(27, this));
            // The span is attached to just this appended text, so only the link label responds to
            // taps.
            text.append(activity.getText(R.string.analytics_request_open_clock_settings), clickSpan, 0);
        } else {
            text.append(context.getString(R.string.purchase_failed_unknown));
            text.append(' ');
            text.append(context.getString(R.string.purchase_failed_contact_developer));
            text.append('\n');
            text.append('\n');
            CharSequence debugString = ErrorReporter2.buildReport(exception, null, 3);
            if (BuildFlags.debug) {
                SpannableString spans = SpannableString.valueOf(debugString);
                Object emptyRange = IntRange.Companion.getEMPTY();
                IntRange range = new IntRange(0, debugString.length());
                // For a 40-character report, IntRange(0, 40).getLast() is 40, so the monospace
                // span covers the whole report. Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                spans.setSpan(PlatformApiHelper.createMonospaceSpan(), 0, range.getLast(), 17);
                debugString = spans;
            }
            text.append(debugString);
            clickable = false;
        }
        // The refund note follows either branch, but only for exceptions that are not cancelled.
        if (!cancelled) {
            text.append("\n\n");
            text.append(context.getString(R.string.purchase_not_completed_refund));
        }
        TextView title = titleView;
        title.setVisibility(View.VISIBLE);
        title.setText(context.getString(message));
        TextView messageText = messageView;
        messageText.setVisibility(View.VISIBLE);
        // LinkMovementMethod is what routes taps to the ClickSpan. Without it the clock-settings
        // link would render but do nothing.
        if (clickable) {
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
            messageText.setText(text, TextView.BufferType.SPANNABLE);
        } else {
            messageText.setText(text);
        }
        TextView retry = retryView;
        retry.setVisibility(View.VISIBLE);
        retry.setText(context.getText(R.string.purchase_failed_button_retry));
        TextView contact = contactView;
        contact.setVisibility(View.VISIBLE);
        contact.setText(context.getText(R.string.purchase_failed_button_contact));
        retry.setOnClickListener(new RetryListener(16, this));
        // The contact listener receives the same exception that drove the message.
        contact.setOnClickListener(new ClickListener(11, this, exception));
    }
}
