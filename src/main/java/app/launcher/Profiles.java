/*
 * Groups an application coroutine scope, rules, clock, launcher, counter and SharedPreferences
 * into one holder so they travel together as a single argument.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * What MorningModeManager hands to each ActiveMorningSession it starts.
 */
public final class Profiles {
    public final CoroutineScope appScope;
    public final Rules rules;
    public final ActivityDao clock;
    public final ExportManager launcher;
    public final Counter counter;
    public final SharedPreferences preferences;

    /**
     * Stores each argument unchanged and without null checks. All fields are final, so the set is
     * fixed once built.
     */
    public Profiles(CoroutineScope appScope, Rules rules, ActivityDao clock, ExportManager launcher, Counter counter, SharedPreferences preferences) {
        this.appScope = appScope;
        this.rules = rules;
        this.clock = clock;
        this.launcher = launcher;
        this.counter = counter;
        this.preferences = preferences;
    }
}
