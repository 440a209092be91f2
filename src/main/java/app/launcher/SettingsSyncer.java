package app.launcher;

import android.content.SharedPreferences;

/**
 * Root-module singleton over the purchase store, the app preferences and the analytics sink
 * (ComponentFactory2, default kind).
 */
public final class SettingsSyncer {
    public final SuspendAction purchases;
    public final SharedPreferences preferences;
    public final Analytics3 analytics;

    public SettingsSyncer(SuspendAction purchases, SharedPreferences preferences, Analytics3 analytics) {
        this.purchases = purchases;
        this.preferences = preferences;
        this.analytics = analytics;
    }
}
