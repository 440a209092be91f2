/*
 * Launcher item that wraps a Sesame shortcut. The constructor builds the ItemInfo base from the
 * shortcut's package and label and may look up an app label. createIcon builds the icon on the IO
 * dispatcher. bindItem runs the shortcut's first action through SesameFrontend and, if that
 * reports failure, starts the action's intent directly.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

public final class SesameShortcutItem extends ItemInfo {
    public static final SesameCompanion Companion = new SesameCompanion();
    public final SesameShortcut shortcut;
    public final DisplayHost host;
    public final EventLogger iconSource;
    public final String appLabel;

    public SesameShortcutItem(SesameShortcut sesameShortcut, int iconId, DisplayHost displayController, Groups groups, EventLogger notifier) {
        // A null packageName falls back to the Sesame app package when building the group key.
        super(new GroupKey(sesameShortcut.packageName == null ? "ninja.sesame.app.edge" : sesameShortcut.packageName, groups.userHandle), new ItemIcon(iconId, 3), sesameShortcut.plainLabel, EmptyValues.EMPTY, Priority.DEFAULT, null, groups);
        ItemSettings.Companion.getClass();
        Priority.Companion.getClass();
        this.shortcut = sesameShortcut;
        this.host = displayController;
        this.iconSource = notifier;
        String s = null;
        // Suggestion and appComponent shortcuts keep a null appLabel; other types take the
        // resolved app's label, or null when resolution yields nothing.
        if (!Intrinsics.areEqual(sesameShortcut.type, "suggestion") && !Intrinsics.areEqual(sesameShortcut.type, "appComponent")) {
            AppEntry appEntry = (AppEntry) ResultUtils.getOrNull(AppDatabase.getAppInfoResolver().resolve(sesameShortcut.packageName, UserCache.userHandle));
            if (appEntry != null) {
                String label = appEntry.label;
                if (label != null) {
                    s = label;
                }
            }
        }
        this.appLabel = s;
    }

    @Override  // app.launcher.ItemInfo
    public final boolean isFolder() {
        return true;
    }

    @Override  // app.launcher.ItemInfo
    public final Object createIcon(Context context, boolean hideCornerBadges, SuspendContinuation continuation) {
        // Icon creation runs on the IO dispatcher and suspends through the supplied continuation.
        return BuildersKt.withContext(DispatcherHolder.IO, new IconCreationBlock(this, context, null), continuation);
    }

    @Override  // app.launcher.ItemInfo
    public final void bindItem(AppActionsListener actionCollector, View icon, ItemViewType itemInfoCompat, Bundle extra) {
        DisplayHost displayController = this.host;
        if(!displayController.isAttached()) {
            return;
        }

        // Only the first action is used, and CollectionsKt.first throws if the shortcut has no
        // actions.
        ShortcutAction shortcutAction = (ShortcutAction)CollectionsKt.first(this.shortcut.actions);
        Context context = displayController.context;
        // A true result means SesameFrontend handled the action, so no intent is started.
        if(SesameFrontend.runAction(context, shortcutAction)) {
            return;
        }

        // The action's intent is copied, so the added flags do not change the one stored in the
        // shortcut.
        Intent intent = new Intent(shortcutAction.intent);
        intent.addFlags(0x10008000);
        intent.addFlags(16384);
        // The host must still be attached when the activity starts; otherwise the intent is
        // dropped without launching.
        if(displayController.isAttached()) {
            SesameFrontend.addPackageAuth(context, intent);
            context.startActivity(intent);
        }
    }
}
