package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import timber.log.Timber;

/**
 * The app's analytics. Nothing leaves the device: events and user properties are only logged.
 */
public final class AnalyticsImpl implements Analytics3, Dispatcher {

    public final Context context;
    public final SharedPreferences preferences;
    public final Handler2 launcherTracker;

    public AnalyticsImpl(Context context, SharedPreferences preferences, Handler2 launcherTracker) {
        this.context = context;
        this.preferences = preferences;
        this.launcherTracker = launcherTracker;
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        Timber.tag("Analytics").d("event %s %s", name, params);
    }

    @Override
    public final void setUserProperty(String name, String value) {
        Timber.tag("Analytics").d("user property %s=%s", name, value);
    }

    /** No crash report is uploaded automatically: nothing leaves the device. */
    public final boolean isUploadEnabled() {
        return false;
    }

    /** The user's "share error and usage reports" switch (settings, analytics). */
    public final boolean isUploadAllowed() {
        return preferences.getBoolean("dralalio.launcher.key.ANALYTICS", false);
    }
}
