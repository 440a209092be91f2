package app.launcher;

import dralalio.launcher.settings.SettingsActivity;

/**
 * Index 0 returns the lazy factory, 1 the preferences, and any other the footer.
 */
public final class SettingsProvider extends kotlin.jvm.internal.Lambda implements LazyProvider2 {

    public final int index;

    public final SettingsActivity activity;

    public SettingsProvider(SettingsActivity settingsActivity, int i) {
        super(0);
        this.index = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object getValue() {
        switch (this.index) {
            case 0:
                return (Factory) this.activity.factoryLazy.getValue();
            case 1:
                return this.activity.buildPreferences();
            default:
                return this.activity.buildFooter();
        }
    }
}
