/*
 * Represents one list row for a pack's action, keyed by the pack's state object. Two rows count as
 * the same when their states are equal. invoke loads the row's content by running a
 * LoadActionBlock on AppDispatchers.Main with the state, item key, codec, payload and position.
 * reset hands off to the owner, and showMessage shows a short toast titled from the state's
 * fallback component.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class ActionRowItem extends BaseListItem {
    public final ItemOwner owner;
    public final AudioTaskC position;
    public final IconSizeManager codec;
    public final Marker11 itemKey;
    public final SettingsHolder settings;
    public final Drawable icon;
    public final IconCacheKey payload;
    public final DatabaseQuery state;

    public ActionRowItem(PackItem pack, int actionIndex, ItemOwner owner, AudioTaskC position, IconSizeManager codec, Marker11 itemKey, SettingsHolder settings, Drawable icon, IconCacheKey payload) {
        super(actionIndex);
        this.owner = owner;
        this.position = position;
        this.codec = codec;
        this.itemKey = itemKey;
        this.settings = settings;
        this.icon = icon;
        this.payload = payload;
        // The state comes from the pack at construction, so rows built from one pack share it, and
        // matches compares only this field.
        this.state = pack.state;
    }

    @Override
    public final boolean matches(Object obj) {
        IntOrdered model = (IntOrdered) obj;
        // Only the state is compared, using null-safe equals; icon, payload and the other fields
        // are ignored, so rows with different icons still match.
        return (model instanceof ActionRowItem) && Intrinsics.areEqual(((ActionRowItem) model).state, this.state);
    }

    @Override
    public final Object invoke(SuspendContinuation cont) {
        IconLoadContinuation5 iconLoadContinuation5 = new IconLoadContinuation5(this, null, 3);
        IconCacheKey iconCacheKey = this.payload;
        DatabaseQuery databaseQuery = this.state;
        // Calling getClass throws NullPointerException when the state is null, so that failure
        // happens before the load starts.
        databaseQuery.getClass();
        Dispatchers dispatcherHolder2 = Dispatchers.INSTANCE;
        // withContext suspends the caller's continuation until the block finishes on the main
        // dispatcher, then returns its result.
        return BuildersKt.withContext(AppDispatchers.Main, new LoadActionBlock(databaseQuery, this.itemKey, iconLoadContinuation5, this.codec, iconCacheKey, this.position, null), cont);
    }

    @Override
    public final void reset() {
        this.owner.reset();
    }

    @Override
    public final boolean isEnabled(Object obj) {
        IntOrdered model = (IntOrdered) obj;
        // Every model is reported enabled, though the cast still throws ClassCastException for an
        // object that is not IntOrdered.
        return true;
    }

    @Override
    public final boolean showMessage(View view) {
        DatabaseQuery databaseQuery = this.state;
        if (databaseQuery instanceof AbstractComponentResolver) {
            SettingsHolder settingsHolder = this.settings;
            // With no settings holder or no formatted title, nothing is shown and false is
            // returned.
            if (settingsHolder == null) {
                return false;
            }
            CharSequence message = settingsHolder.formatTitle(((AbstractComponentResolver) databaseQuery).fallbackComponent);
            if (message == null) {
                return false;
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(view.getContext(), message, 0).show();
            return true;
        }
        // Any state that is not an AbstractComponentResolver throws rather than returning false.
        throw new IllegalArgumentException("Failed requirement.");
    }
}
