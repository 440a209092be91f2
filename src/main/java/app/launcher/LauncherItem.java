/*
 * A launcher entry built on ItemInfo whose constructor fills in its group key and icon, with bits
 * of mask choosing defaults over the passed values. The single state argument sets both shared and
 * enabled. Icon creation runs IconLoader4 on the IO dispatcher, and binding hands the view to the
 * optional action listener.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public class LauncherItem extends ItemInfo {
    public static final LauncherItemCompanion Companion = new LauncherItemCompanion();
    public final int itemType;

    public final Function2 iconCache;

    public final ActionFunction listener;
    public final boolean pinned;
    public final boolean shared;
    public final boolean enabled;

    // Set bits of mask select the default value for the matching argument.
    public LauncherItem(Groups groups, int index, String title, int itemType, Function2 iconCache, ActionFunction listener, int state, boolean pinned, GroupKey groupKey, int mask) {
        // Bit 256 of mask discards groupKey and builds a key from groups.userHandle instead.
        super(((mask) & 256) != 0 ? new GroupKey("example.launcher.item_info", groups.userHandle) : groupKey, new Icon2(state, 6), title, EmptyValues.EMPTY, StorageSize.DEFAULT, null, groups);

        this.itemType = itemType;
        // Bit 16 picks a default icon: with itemType 3 it builds BitmapIcon(3, null), with
        // itemType 0 it builds DefaultIcon(2, 0, null).
        this.iconCache = ((mask & 16) != 0) ? ((itemType != 0) ? new BitmapIcon(itemType, null) : new DefaultIcon(2, 0, null)) : iconCache;
        this.listener = listener;
        this.pinned = pinned;
        // Both flags come from the same state test, so shared and enabled are always equal.
        this.shared = state != 0;
        this.enabled = state != 0;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isShared() {
        return this.shared;
    }

 @Override
 public Object resolveInfo(TaskExecutor bitmap, Continuation callback) {
     return null;
 }

    @Override
    public Object createIcon(Context context, boolean force, Continuation continuation) {
        // withContext runs IconLoader4 on IO threads and resumes the caller with its result.
        return BuildersKt.withContext(Dispatchers.getIO(), new IconLoader4(this, context, force, null), continuation);
    }

    @Override
    public boolean expectsItem() {
        return this.pinned;
    }

    @Override
    public void bindItem(AppActionsListener notifier, View view, ItemViewType viewType, Bundle options) {
        ActionFunction action = this.listener;
        // With no listener, binding does nothing.
        if (action != null) {
            action.invoke(this, view, viewType, options);
        }

    }
}
