package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Chain node of a simple dialog sheet, the counterpart of TitledListPresenter for a DialogBuilder:
 * each time it is shown, the configure action fills a new DialogBuilder and a SimpleSheetDialog
 * presents it. SimpleSheetDialog knows this node as its sheet context.
 */
public final class DialogFactory extends ChainNode {
    public final Context context;
    public final PresenterHost host;
    public final Function1 listener;
    /** Cleared by progress dialogs: the user cannot dismiss them. */
    public boolean cancelable = true;
    public boolean dismissable = true;
    /** Cleared by progress dialogs: the next node does not replace them while their work runs. */
    public boolean loading = true;
    public boolean showTitle = true;
    /** Keeps the sheet open when its positive button is pressed. */
    public boolean skipDismiss;
    /** Whether the builder's closed listener hears of the sheet being hidden. */
    public boolean notifyOnHidden = true;

    public DialogFactory(Context context, PresenterHost host, Function1 onConfigure) {
        this.context = context;
        this.host = host;
        this.listener = onConfigure;
    }

    @Override
    public final Object resolve(Request key, Continuation continuation) {
        HostActivity activity = (HostActivity) key;
        DialogBuilder builder = new DialogBuilder(this, activity, host.services.feedback);
        listener.invoke(builder);
        this.key = builder.tag;
        SimpleSheetArgs args = new SimpleSheetArgs(showTitle ? builder.title : null, builder.message,
                builder.messageLinksClickable, builder.messageSelectable, builder.positiveText,
                builder.cancelText, builder.contentLayoutRes, builder.contentCallback,
                builder.dialogClosedListener, builder.cancelable && cancelable && dismissable);
        return new SimpleSheetDialog(activity, this, host.services, args);
    }

    @Override
    public final boolean isNotIntro() {
        return loading;
    }
}
