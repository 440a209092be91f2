/*
 * Binds one SharedPreferences key to a typed value: valueType 0 Boolean, 1 Integer, 2 Long, 3
 * String, any other an Integer held under the fixed terms key. getValue and setValue switch on
 * that type to read with the default or write through an editor; get and the KProperty overloads
 * wrap them for Java and Kotlin delegate use. observe registers change listeners on the same
 * preferences and keeps them in observers2.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class PreferenceProperty<T> implements ValueProvider3 {
    public LinkedList observers2;
    public final SharedPreferences prefs;
    public final String key;
    /**
     * Fixed at construction; the casts in getValue and setValue assume the stored value and
     * default match it.
     */
    public final int valueType;
    public final Object defaultValue;

    public PreferenceProperty(SharedPreferences preferences, String key, Object defaultValue, int valueType) {
        this.valueType = valueType;
        this.prefs = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // Kotlin callers give no valueType: it follows the default's type (a null default reads as a String).
    public PreferenceProperty(SharedPreferences preferences, String key, T defaultValue) {
        // For example a default of 5L gives type 2 and a default of "x" gives type 3.
        this(preferences, key, defaultValue, defaultValue instanceof Boolean ? 0 : defaultValue instanceof Integer ? 1 : defaultValue instanceof Long ? 2 : 3);
    }

    @Override
    public final Object getValue() {
        switch (this.valueType) {
            case 0:
                // defaultValue must be a non-null Boolean here, or unboxing throws
                // NullPointerException.
                return Boolean.valueOf(this.prefs.getBoolean(this.key, ((Boolean)this.defaultValue)));
            case 1:
                // Casting to Number lets an Integer or Long default serve either numeric type.
                return Integer.valueOf(this.prefs.getInt(this.key, ((Number)this.defaultValue).intValue()));
            case 2:
                return Long.valueOf(this.prefs.getLong(this.key, ((Number)this.defaultValue).longValue()));
            case 3:
                return this.prefs.getString(this.key, ((String)this.defaultValue));
            default:
                // Only present once this property's key exists; the value itself lives under the fixed terms key.
                if(!this.prefs.contains(this.key)) return null;
                // For example, with this key present and the terms value 3 this returns 3; with
                // this key absent it returns null whatever the terms value is.
                return Integer.valueOf(this.prefs.getInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", 0));
        }
    }

    public final void setValue(Object object) {
        switch (this.valueType) {
            case 0: {
                boolean bl = ((Boolean)object).booleanValue();
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putBoolean(this.key, bl);
                // apply updates the in-memory value at once and writes to disk in the background,
                // so a getValue right after sees the new value.
                editor.apply();
                return;
            }
            case 1: {
                int n = ((Number)object).intValue();
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putInt(this.key, n);
                editor.apply();
                return;
            }
            case 2: {
                long l = ((Number)object).longValue();
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putLong(this.key, l);
                editor.apply();
                return;
            }
            case 3: {
                String string = (String)object;
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putString(this.key, string);
                editor.apply();
                return;
            }
            default: {
                // Writes only the terms key, leaving this.key as it was.
                int n = ((Number)object).intValue();
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", n);
                editor.apply();
                return;
            }
        }
    }

    public final T get() {
        // Unchecked cast: a T that disagrees with valueType surfaces as ClassCastException at the
        // caller.
        return (T) getValue();
    }

    // Lets Kotlin use the property as a delegate (`var x: Int by PreferenceProperty(...)`).
    public final T getValue(Object thisRef, KProperty<?> property) {
        return (T) getValue();
    }

    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        setValue(value);
    }

    public final void observe(Function2 observer) {
        SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = new PreferenceChangeBridge(this, observer);
        // Each call registers another listener, so observing twice gives two callbacks per change;
        // nothing here unregisters them.
        this.prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        // The list keeps strong references, since SharedPreferences holds its listeners weakly and
        // would otherwise drop them.
        if (this.observers2 == null) {
            this.observers2 = new LinkedList();
        }
        List list = this.observers2;
        (list == null ? null : list).add(onSharedPreferenceChangeListener);
    }
}
