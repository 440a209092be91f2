package app.launcher;

import android.content.SharedPreferences;

/**
 * The terms holder: which version of the privacy policy and terms of service the user has
 * accepted, against the version this build asks for.
 */
public final class Folders {
    /** The terms version this build asks the user to accept. */
    public static final int TERMS_VERSION = 1;

    public final SharedPreferences prefs;

    public Folders(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final int getAcceptedVersion() {
        return prefs.getInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", 0);
    }

    /**
     * True while a newer terms version waits for acceptance; activities other than the home
     * screen close until the user has accepted it there.
     */
    public final boolean isAvailable() {
        return getAcceptedVersion() < TERMS_VERSION;
    }

    /** True while the start-up must ask for the terms again instead of starting analytics. */
    public final boolean isEnabled() {
        return isAvailable();
    }
}
