/*
 * Loads the icon for an item being added and adapts it to the item's user profile. invoke builds a
 * fresh instance through create and runs invokeSuspend with Unit. invokeSuspend resolves the
 * UserHandle from the item's serial number, then passes the item's drawable and the activity's
 * icon cache to WorkUtils.getDrawableForUser.
 */
package app.launcher;

import kotlin.Lazy;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import dralalio.launcher.shortcut.AddItemActivity;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class AddItemIconCoroutine extends BaseSuspendFunction implements Function2 {

    public final AddItemActivity activity;
    public final ItemInfoProvider itemInfo;

    public AddItemIconCoroutine(AddItemActivity addItemActivity, ItemInfoProvider itemInfoProvider, Continuation continuation) {
        super(2, continuation);
        this.activity = addItemActivity;
        this.itemInfo = itemInfoProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, bound to the same activity and item and carrying only
        // the new continuation.
        return new AddItemIconCoroutine(activity, itemInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddItemIconCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result this coroutine was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        int flags = AddItemActivity.staticFlags;
        AddItemActivity addItemActivity = this.activity;
        // Lazy.getValue creates the user profile cache on first access; afterwards the same
        // instance is reused.
        UserHandle userHandle = ((UserProfileCache) ((Lazy) addItemActivity.userProfileCache).getValue())
                .getUserForSerial(this.itemInfo.getSerialNumber());
        Drawable fullResIcon = this.itemInfo.getDrawable(0);
        // Without a drawable there is no icon, so null is returned and the icon pack loader is
        // never read.
        if (fullResIcon != null) {
            return WorkUtils.getDrawableForUser(
                    ((IconPackLoader) ((Lazy) addItemActivity.iconPackLoader).getValue())
                            .getIconCache(), fullResIcon, userHandle, false, 4);
        }
        return null;
    }
}
