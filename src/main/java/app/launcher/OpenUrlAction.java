/*
 * Item action that opens a URL built from a stored text and a template, or dispatches an
 * ActionLambda2 on the notifications scope when the settings state is not enabled. Of the four
 * untyped arguments, only the view is used. Every path returns the unit value.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.Arrays;

public final class OpenUrlAction implements ActionFunction {
    public final DeepSearchHelper host;
    public final String path;
    public final IconPackDrawableLoader template;

    public OpenUrlAction(DeepSearchHelper stringSink, String str, IconPackDrawableLoader iconPackDrawableLoader) {
        this.host = stringSink;
        this.path = str;
        this.template = iconPackDrawableLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LauncherItem launcherItem = (LauncherItem) obj;
        View view = (View) obj2;
        ItemViewType lookupResult = (ItemViewType) obj3;
        Bundle bundle = (Bundle) obj4;
        DeepSearchHelper stringSink = this.host;
        // While the setting is disabled, nothing is opened and only the notification action runs.
        if (!((ProBadgeController) stringSink.settings).getState().enabled) {
            Notifications notifications = (Notifications) stringSink.notifications;
            ActionLambda2 actionLambda2 = new ActionLambda2(12, notifications);
            ActionDispatcher.dispatch(notifications.scope, actionLambda2);
        } else {
            String path = this.path;
            // An empty text opens nothing, and the call still returns the unit value.
            if (path.length() > 0) {
                // Fill the encoded text into the URL template and open it
                IconPackDrawableLoader template = this.template;
                // URI-encoding keeps spaces and reserved characters inside the one format slot:
                // text "a b" with label "q=%s" gives "q=a%20b".
                Object[] objArr = {Uri.encode(path)};
                String url = String.format(template.getLabel(), Arrays.copyOf(objArr, objArr.length));
                // The VIEW action lets the system pick a handler for the parsed URI.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                Context context = (Context) stringSink.context;
                IntentLauncher.launch(intent, context, view);
            }
        }
        return UnitValue.INSTANCE;
    }
}
