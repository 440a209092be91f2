package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Suspend function taking three arguments behind the buttons of the help sheets
 * (HelpDialogContent); target picks what opens: 0 the feature request board, 1 its request form,
 * 2 and 3 the help pages, 4 the bug report board, 5 its report form, 6 a mail to support.
 */
public final class LinkClickListener extends BaseSuspendFunction implements Function3 {
    public static final String FEEDBACK_BOARD_URL = "https://feedback.homescreen.example/?b=YOUR_BOARD_ID";
    public static final String BUG_BOARD_URL = "https://feedback.homescreen.example/?b=YOUR_BUG_BOARD_ID";

    public PresentationResult result;

    public View hostView;

    public final SupportLinks links;

    public final int target;

    public LinkClickListener(SupportLinks links, Continuation continuation, int target) {
        super(3, continuation);
        this.links = links;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Builds a fresh instance with the same links and target, binds the two arguments to it
        // and runs it at once; the third argument is taken as the continuation.
        LinkClickListener listener = new LinkClickListener(this.links, (Continuation) o3, this.target);
        listener.result = (PresentationResult) o;
        listener.hostView = (View) o2;
        Unit kotlinUnit = Unit.INSTANCE;
        listener.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ActionHostState actionHostState = this.result;
        View view = this.hostView;
        ResultKt.throwOnFailure(o);
        HostActivity activity = actionHostState.context;
        switch (this.target) {
            case 0:
                openUrl(FEEDBACK_BOARD_URL, activity, view);
                break;
            case 1:
                openUrl(FEEDBACK_BOARD_URL + "&new=1", activity, view);
                break;
            case 2:
            case 3:
                openUrl(HelpPageLink.HELP_PAGE_URL, activity, view);
                break;
            case 4:
                openUrl(BUG_BOARD_URL, activity, view);
                break;
            case 5:
                openUrl(BUG_BOARD_URL + "&new=1", activity, view);
                break;
            default:
                // The mail goes to the pro or the consumer support address, as Mailer decides.
                this.links.callbacks.sendEmail(activity, activity.getString(R.string.help_dialog_contact_support_title), "", view);
                break;
        }
        return Unit.INSTANCE;
    }

    private static void openUrl(String url, HostActivity activity, View view) {
        IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(url)), activity, view);
    }
}
