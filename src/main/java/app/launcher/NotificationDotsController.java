/*
 * Keeps the launcher's notification-dot state in step with a boolean preference and with whether
 * this app's notification listener has access in secure settings. The constructor and changes to
 * the preference read the flag and recompute the cached inactive state; while it is not inactive,
 * they launch a SyncDotsBlock coroutine on the given scope. Lookups go through the store of the
 * active notification listener, and changes fan out to the update and dot listener lists.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NotificationDotsController
        implements SharedPreferences.OnSharedPreferenceChangeListener,
        DotStateListener, Marker3, DotsHook {

    public static final NotificationDotsCompanion Companion = new NotificationDotsCompanion();

    public final Context context;
    public final SharedPreferences preferences;
    public final CoroutineScope scope;

    /**
     * Receivers of the RankListener callbacks from dispatchUpdate, notifyDotChanged and the
     * re-announcement after a preference change.
     */
    public final ListenerList updateListeners = new ListenerList();
    /**
     * Receivers of DotsSettingListener.onDotsChanged when the dots preference key changes.
     */
    public final ListenerList dotListeners = new ListenerList();
    // Told when the notification listener connects.
    public final ListenerList activeListeners = new ListenerList();

    /**
     * Mirror of the dots preference, false when it was never set; it is refreshed only in the
     * constructor and on a change of that key.
     */
    public boolean dotsEnabled;
    /**
     * Cached isDisabled result, recomputed at the same two points as dotsEnabled, so it can lag
     * behind a later change in listener access or connection.
     */
    public boolean inactive;

    public NotificationDotsController(Context context, SharedPreferences preferences,
                                       ActivityLauncher activityLauncher,
                                       CoroutineScope scope) {
        this.context = context;
        this.preferences = preferences;
        this.scope = scope;
        // Read first, because isDisabled below depends on dotsEnabled.
        this.dotsEnabled = readDotsPreference();
        ((EasterEggHost) activityLauncher).eventDispatcher.listeners.add(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
        this.inactive = isDisabled();
        // The sync runs only when no listener is active, dots are on and access is granted. For
        // example, with dots on and access granted but a listener already connected, isDisabled is
        // true and nothing is launched.
        if (!this.inactive) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncDotsBlock(this, null));
        }
    }

    @Override
    public final void onListenerConnected() {
        NotificationListener.Companion.getClass();
        // The static holder is set even when no active listener exists; attaching happens only
        // when one is registered.
        NotificationListener.batchHolder = this;
        NotificationListener active = NotificationListenerRegistry.getActiveListener();
        if (active != null) {
            active.attachBatcher(this);
        }
    }

    @Override
    public final void onListenerDisconnected() {
        NotificationListener.Companion.getClass();
        // Also clears the dotsController references held by the active listener's store and
        // session tracker.
        NotificationListener.batchHolder = null;
        NotificationListener active = NotificationListenerRegistry.getActiveListener();
        if (active != null) {
            NotificationStore store = active.notificationStore;
            store.dotsController = null;
            MediaSessionTracker tracker = active.sessionTracker;
            (tracker == null ? null : tracker).dotsController = null;
        }
    }

    /**
     * True when a listener is already active, dots are off, or access is not granted; evaluation
     * stops at the first of these that holds.
     */
    public final boolean isDisabled() {
        NotificationListener.Companion.getClass();
        return NotificationListenerRegistry.getActiveListener() != null
                || !this.dotsEnabled
                || !this.isListenerEnabled();
    }

    /**
     * Unlike isDisabled, this needs both a connected listener and granted access, and ignores the
     * dots preference.
     */
    public final boolean isActive() {
        NotificationListener.Companion.getClass();
        return NotificationListenerRegistry.getActiveListener() != null
                && this.isListenerEnabled();
    }

    /**
     * Only ComponentIcon items qualify, and a batched entry counts only above 1: a count of 2
     * returns the entry, while a count of 1 returns null.
     */
    public final BatchedNotification findBadge(ItemInfo item) {
        NotificationGroup group;
        if ((item instanceof ComponentIcon) &&
                (group = findDot(item.info)) != null) {
            BatchedNotification batched = group.batched;
            if (batched != null && batched.count > 1) {
                return batched;
            }
        }
        return null;
    }

    /**
     * Returns null without touching the store when dots are off or no listener is active.
     */
    public final NotificationGroup findDot(GroupKey key) {
        if (this.dotsEnabled) {
            NotificationListener.Companion.getClass();
            NotificationListener listener = NotificationListenerRegistry.getActiveListener();
            NotificationStore store = null;
            if (listener != null) {
                store = listener.notificationStore;
            }
            if (store != null) {
                return store.findGroup(key);
            }
        }
        return null;
    }

    /**
     * Walks the list from the last index down to 0, so a listener that removes itself during its
     * callback does not cause an earlier one to be skipped.
     */
    public final void dispatchUpdate(ActiveSession update) {
        ArrayList list = this.updateListeners.list;
        if (!list.isEmpty()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                ((RankListener) list.get(i)).onUpdate(update);
            }
        }
    }

    @Override
    public final void notifyDotChanged(GroupKey key, NotificationGroup group, boolean added) {
        ArrayList list = this.updateListeners.list;
        if (!list.isEmpty()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                ((RankListener) list.get(i)).onDotChanged(key, group, added);
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Other keys are ignored. The flag is refreshed before the DotsSettingListeners run, so
        // findDot already reflects the new value when they query it.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.NOTIFICATION_DOTS")) {
            this.dotsEnabled = this.readDotsPreference();
            ArrayList dotListenerList = this.dotListeners.list;
            if (!dotListenerList.isEmpty()) {
                for (int i = dotListenerList.size() - 1; i >= 0; i--) {
                    ((DotsSettingListener) dotListenerList.get(i)).onDotsChanged();
                }
            }
            // Recomputed after the flag changes, so turning dots on while access is granted and no
            // listener is active starts a new sync.
            this.inactive = this.isDisabled();
            if (!this.inactive) {
                SyncDotsBlock syncBlock = new SyncDotsBlock(this, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, syncBlock);
            }
            NotificationListener.Companion.getClass();
            NotificationListener listener = NotificationListenerRegistry.getActiveListener();
            NotificationStore store = listener != null ? listener.notificationStore : null;
            if (store != null) {
                // Re-announce every known dot so listeners apply the new setting
                for (Map.Entry entry : store) {
                    ArrayList updateList = this.updateListeners.list;
                    if (!updateList.isEmpty()) {
                        // Every entry is sent with added set to true, whichever way the preference
                        // changed.
                        for (int i = updateList.size() - 1; i >= 0; i--) {
                            ((RankListener) updateList.get(i)).onDotChanged(
                                    (GroupKey) entry.getKey(),
                                    (NotificationGroup) entry.getValue(),
                                    true);
                        }
                    }
                }
            }
        }
    }

    public final boolean isListenerEnabled() {
        Context ctx = this.context;
        ContentResolver resolver = ctx.getContentResolver();
        // The secure setting holds the enabled listener components as a colon-separated string; a
        // null value means none are enabled and yields false.
        String enabledListeners = Settings.Secure.getString(resolver, "enabled_notification_listeners");
        if (enabledListeners != null) {
            ComponentName cn = new ComponentName(ctx, NotificationListener.class);
            // A case-sensitive substring match against both the full and the short flattened name,
            // so either form in the setting counts.
            if (StringsKt.contains(enabledListeners, cn.flattenToString(), false) ||
                    StringsKt.contains(enabledListeners, cn.flattenToShortString(), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Makes sure the notification listener can run: when it is enabled but not connected, the
     * system is asked to bind it again; when it is not enabled, the settings screen where the user
     * grants notification access is opened.
     */
    public final void ensureListenerAccess() {
        ComponentName component = new ComponentName(this.context, NotificationListener.class);
        if (this.isListenerEnabled()) {
            if (NotificationListenerRegistry.getActiveListener() == null) {
                // Access is granted but the service is not connected, so only a rebind is
                // requested.
                android.service.notification.NotificationListenerService.requestRebind(component);
            }
            return;
        }
        // On R and later the detail screen of this listener opens; older releases get the list.
        boolean detailSettings = android.os.Build.VERSION.SDK_INT >= 30;
        android.content.Intent intent = new android.content.Intent(detailSettings
                ? "android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS"
                : "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // Android requires this flag when startActivity is called on a Context that is not an
        // Activity.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (detailSettings) {
            intent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", component.flattenToString());
        }
        this.context.startActivity(intent);
    }

    public final boolean readDotsPreference() {
        return this.preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
    }
}
