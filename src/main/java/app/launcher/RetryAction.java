package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills in the dialog ErrorHandler shows for a failure a later retry can get past: the no-network
 * dialog when the device has no internet connection, otherwise the no-server-connection one.
 */
public final class RetryAction implements Function1 {
    public final boolean hasInternetConnection;
    public final String pendingActionId;
    public final ErrorHandler handler;

    public RetryAction(boolean hasInternetConnection, String pendingActionId, ErrorHandler handler) {
        this.hasInternetConnection = hasInternetConnection;
        this.pendingActionId = pendingActionId;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object argument) {
        DialogBuilder dialog = (DialogBuilder) argument;
        Context context = dialog.context;
        if (hasInternetConnection) {
            dialog.setTitle(context.getText(R.string.error_something_went_wrong));
            Dialogs.setMessage(dialog, context.getText(R.string.error_no_server_connection), 6);
        } else {
            dialog.setTitle(context.getText(R.string.error_no_network_v2));
            Dialogs.setMessage(dialog, context.getText(R.string.error_no_network_description), 6);
        }
        dialog.setPositiveButton(context.getText(R.string.button_okay), true, null);
        return Unit.INSTANCE;
    }
}
