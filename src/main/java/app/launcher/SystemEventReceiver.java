/*
 * Registers itself from its constructor for a set of system broadcasts chosen by FeatureFlags, so
 * it starts receiving as soon as it is built. onReceive hands each intent and its action to every
 * ProfileChangeListener held in listeners, which callers fill after construction.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class SystemEventReceiver extends BroadcastReceiver implements Folder {

    public final ListenerList listeners;

    public SystemEventReceiver(Context context) {
        listeners = new ListenerList();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        // The wallpaper-changed action is added only when wallpaperSupported is false.
        if (!FeatureFlags.wallpaperSupported) {
            filter.addAction(Intent.ACTION_WALLPAPER_CHANGED);
        }
        if (!FeatureFlags.muzeiDisabled) {
            filter.addAction("com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED");
        }
        // With the profile API, the generic profile add and remove actions replace the
        // managed-profile ones. Availability actions come from both flags independently, so both
        // sets can be registered.
        if (FeatureFlags.hasProfileApi) {
            filter.addAction(Intent.ACTION_PROFILE_ADDED);
            filter.addAction(Intent.ACTION_PROFILE_REMOVED);
        } else {
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_ADDED);
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_REMOVED);
        }
        if (FeatureFlags.hasManagedAvailability) {
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_AVAILABLE);
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE);
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_UNLOCKED);
        }
        if (FeatureFlags.hasProfileApi) {
            filter.addAction(Intent.ACTION_PROFILE_AVAILABLE);
            filter.addAction(Intent.ACTION_PROFILE_UNAVAILABLE);
        }
        if (!FeatureFlags.muzeiDisabled) {
            // This shortcut action depends on the same muzeiDisabled flag as the artwork action.
            filter.addAction("com.android.launcher.action.INSTALL_SHORTCUT");
        }
        // Exported registration lets broadcasts sent by other apps reach this receiver.
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ArrayList list = listeners.items;
        if (!list.isEmpty()) {
            // Walk backwards so listeners may remove themselves while being notified
            for (int i = list.size() - 1; i >= 0; i--) {
                ProfileChangeListener listener = (ProfileChangeListener) list.get(i);
                String action = intent.getAction();
                // The action is read again for each listener, and an intent without an action
                // reaches no listener.
                if (action != null) {
                    listener.onProfileChanged(intent, action);
                }
            }
        }
    }
}
