package app.launcher;

import android.content.SharedPreferences;

/**
 * The terms gate read from the app's preferences (LauncherInitializer.Companion).
 */
public final class SharedPreferencesKt {

    /**
     * True while the user has not accepted the terms: no accepted terms version is stored yet.
     */
    public static boolean checkPreferences(SharedPreferences prefs) {
        return prefs.getInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", 0) == 0;
    }
}
