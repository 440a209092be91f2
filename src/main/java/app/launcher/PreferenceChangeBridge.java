/*
 * Listens to a SharedPreferences file and forwards changes of one property's key to a two-argument
 * observer.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

/**
 * Passes changes of one preference key on to an observer, as (property, new value).
 */
public final class PreferenceChangeBridge implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceProperty property;
    public final Function2 observer;

    public PreferenceChangeBridge(PreferenceProperty property, Function2 observer) {
        this.property = property;
        this.observer = observer;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to other keys are ignored. A null key, as sent when the file is cleared, never
        // equals the key, so clearing is not forwarded.
        if (this.property.key.equals(key)) {
            // The value comes from the property's own getter, not from the SharedPreferences
            // argument.
            this.observer.invoke(this.property, this.property.getValue());
        }
    }
}
