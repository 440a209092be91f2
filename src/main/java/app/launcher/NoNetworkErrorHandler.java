/*
 * One callable whose behavior is picked by index. Index 0 casts its argument to SQLiteConnection
 * but ignores it, and returns the owner's provided value. Any other index fills a DialogBuilder
 * with the no-network title, icon, description and okay button, then attaches a close listener
 * bound to the same owner.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class NoNetworkErrorHandler implements Function1 {

    public final int index;
    public final LazyProvider2 owner;

    public NoNetworkErrorHandler(int i, LazyProvider2 provider) {
        this.index = i;
        this.owner = provider;
    }

    @Override
    public final Object invoke(Object argument) {
        LazyProvider2 provider = this.owner;
        switch (this.index) {
            case 0:
                // The cast still checks the argument's type, so a wrong argument throws
                // ClassCastException before provide runs.
                SQLiteConnection source = (SQLiteConnection) argument;
                return provider.provide();
            default:
                DialogBuilder dialog = (DialogBuilder) argument;
                WallpaperCompanion companion = WallpaperCollectionActivity.Companion;
                HostActivity activity = dialog.context;
                dialog.setTitle(activity.getText(R.string.error_no_network_v2));
                Dialogs.scheduleUpdate(dialog, R.drawable.ic_ip_act_no_internet_connection, 6);
                Dialogs.setTitleAndIcon(dialog, DialogActions.updateTextSpan(activity, R.string.error_no_network_description, dialog, 6, R.string.button_okay), null, false, false, null, 62);
                // Closing the dialog runs SwitchFunction case 10 on the same owner that case 0
                // reads from.
                dialog.setOnDialogClosedListener(new SwitchFunction(10, provider));
                return Unit.INSTANCE;
        }
    }
}
