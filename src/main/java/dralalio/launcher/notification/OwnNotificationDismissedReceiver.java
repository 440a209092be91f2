/*
 * Handles broadcasts sent when the launcher's own notifications are dismissed or acted on. Each
 * known action string maps to one call on a manager resolved from the global Koin root scope: the
 * morning-mode action cancels morning mode, and the changelog-dismissed action writes a fixed
 * value into the changelog holder's lastSeenVersion. A null context, null intent, null action or
 * unrecognised action returns without doing anything.
 */
package dralalio.launcher.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.koin.core.scope.Scope;
import app.launcher.FeatureMarker;
import app.launcher.MorningModeManager;
import app.launcher.ShortcutTypeD;
import common.ReceiverCompanion;
import app.launcher.KoinHolder;
import org.koin.core.Koin;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import app.launcher.AppCompanion;

import dralalio.launcher.core.LauncherApplication;
import org.koin.core.context.GlobalContext;

/**
 * Receives notification dismissed events for our own custom notifications and calls directly
 * into the corresponding manager.
 */
public final class OwnNotificationDismissedReceiver extends BroadcastReceiver implements KoinComponent {
    public static final ReceiverCompanion Companion;

    static {
        Companion = new ReceiverCompanion();
    }

    /**
     * Returns the process-wide Koin instance; onReceive resolves its managers through
     * GlobalContext directly rather than through this method.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            String action;
            LauncherApplication.Companion.getClass();
            // Called for every non-null context, before the action is read and before any manager
            // is resolved.
            AppCompanion.init(context);
            if (intent != null) {
                action = intent.getAction();
            } else {
                action = null;
            }
            if (action != null) {
                // The case is picked by the action's hash code and then confirmed with equals, so
                // a different string sharing that hash reaches the inner return and does nothing.
                switch (action.hashCode()) {
                    case -1791497431:
                        if (action.equals("deactivate_morning_mode")) {
                            ((MorningModeManager) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(MorningModeManager.class), null, null)).cancelMorningMode();
                            return;
                        }
                        return;
                    case 576488800:
                        if (action.equals("changelog_notification_dismissed")) {
                            ShortcutTypeD changelogHolder = (ShortcutTypeD) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ShortcutTypeD.class), null, null);
                            FeatureMarker featureMarker = ShortcutTypeD.properties[0];
                            Integer num = 1402;
                            // Stores the constant 1402 whatever value was held before.
                            changelogHolder.lastSeenVersion.setValue(num);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
