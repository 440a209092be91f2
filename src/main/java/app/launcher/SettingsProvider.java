/*
 * Hands out a SettingsActivity's view-model pieces through a no-argument function, so a caller can
 * fetch them only when needed.
 */
package app.launcher;

import dralalio.launcher.settings.SettingsActivity;

/**
 * Index 0 returns the view-model factory, 1 the view-model store, and any other the creation extras.
 */
public final class SettingsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int index;

    public final SettingsActivity activity;

    public SettingsProvider(SettingsActivity settingsActivity, int i) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.index = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        // Each call reads the activity again; nothing is cached here.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
