/*
 * Suspend body that works out a display title for the presenter's current item. App icons use
 * their launcher activity label, and shortcuts use their database entry's custom or stored label.
 * invoke builds a fresh copy through create, bound to the same presenter, then runs invokeSuspend.
 * invokeSuspend returns the title directly without suspending.
 */
package app.launcher;

import launcher.TrackerHost;
import android.content.pm.LauncherActivityInfo;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemTitleLambda extends BaseSuspendFunction implements Function2 {
    public final FormPresenter presenter;

    public ItemTitleLambda(FormPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemTitleLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ItemTitleLambda(this.presenter, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the value passed in carries a failure.
        ResultKt.throwOnFailure(result);
        FormPresenter fpApp = this.presenter;
        ItemInfo item = (ItemInfo) fpApp.item;

        String title;
        if (item instanceof ComponentIcon) {
            PackageInfoSource iconInfo = ((ComponentIcon) item).packageInfo;
            
            ActionsHelper helper = (ActionsHelper) fpApp.appsHelper;
            // The lookup can return null; such icons fall through to an empty title below.
            LauncherActivityInfo activityInfo = ((TrackerHost) helper).findActivity(iconInfo);
            
            String labelStr = null;
            if (activityInfo != null) {
                CharSequence label = activityInfo.getLabel();
                if (label != null) {
                    labelStr = label.toString();
                }
            }
            // A missing activity or a null label both yield an empty string, so icon titles are
            // never null.
            if (labelStr == null) {
                labelStr = "";
            }
            title = labelStr;
            
        } else if (item instanceof ShortcutAction2) {
            Database db = (Database) fpApp.database;
            // The item key id selects the row; a missing row is treated as an illegal state rather
            // than an empty title.
            ShortcutEntity shortcutInfo = db.shortcutDao().findById(item.key.id);
            if (shortcutInfo == null) {
                throw new IllegalStateException("Shortcut entity null");
            }
            // A non-null custom label takes precedence over the stored label.
            title = shortcutInfo.customLabel;
            if (title == null) {
                title = shortcutInfo.label;
            }
        } else {
            // Any item that is neither an icon nor a shortcut is rejected with its text form.
            throw new SwitchCaseException(item.toString());
        }

        return title;
    }
}
