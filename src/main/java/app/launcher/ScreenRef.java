package app.launcher;

import de.Maxr1998.modernpreferences.PreferenceScreen;

/**
 * One open settings page: the screen object that built it, the preference screen it shows and
 * the page it was opened from (null for the root page). SettingsScreen hosts it.
 */
public final class ScreenRef {
    public final SettingsPreferenceListener preferences;
    public final PreferenceScreen parent;
    public final ScreenRef parentRef;
    public final int flags;

    public ScreenRef(SettingsPreferenceListener preferences, PreferenceScreen parent, ScreenRef parentRef, int flags) {
        this.preferences = preferences;
        this.parent = parent;
        this.parentRef = parentRef;
        this.flags = flags;
    }
}
