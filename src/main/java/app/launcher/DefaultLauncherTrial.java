/*
 * Tracks whether a set-as-default-launcher trial is running, stored as a nonzero start timestamp
 * in shared preferences. The constructor registers the instance with the tracker so that
 * markAsDefault is called back later. isTrialStarted and markAsDefault read and reset the same
 * key.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class DefaultLauncherTrial
implements PrefsListener, DefaultLauncherListener {

    public final SharedPreferences preferences;

    public DefaultLauncherTrial(Badges2 badges, SharedPreferences prefs) {
        preferences = prefs;

        // The badges argument must be a DefaultLauncherTracker at runtime, or this cast throws
        // ClassCastException.
        var m = (DefaultLauncherTracker) badges;

        m.listeners.add(this);
    }

    @Override
    public final void onChange() {
        // no operation
    }

    public final SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public final boolean isTrialStarted() {
        long start = this.preferences.getLong("dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP", 0L);

        return start != 0L;
    }

    @Override
    public final void markAsDefault(boolean isNotDefault, boolean isDefault) {
        // Writing 0 makes isTrialStarted return false again. The reset happens only while a trial
        // is running and the first flag is false.
        if (this.isTrialStarted() && !isNotDefault) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putLong("dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP", 0L);
            editor.apply();
        }
    }
}
