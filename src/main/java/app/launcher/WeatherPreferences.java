/*
 * Keeps the launcher's weather settings in SharedPreferences: the enabled switch, the saved
 * location, the unit choice and a weather language. The saved location is its name, latitude,
 * longitude, save time and a dynamic flag. A latitude or longitude of -1.0 marks no location, and
 * both getSavedLocation and clearLocation rely on this. The object registers itself as a theme
 * listener when built, and each wallpaper update erases the stored weather language.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;

import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

public final class WeatherPreferences implements ThemeSettingsListener, WeatherSession {
    public static final FeatureMarker[] properties;
    public final Context context;
    public final SharedPreferences preferences;
    public final EmptyMarker7 locationProvider;
    public final PreferenceProperty languagePreference;

    static {
        // Reflective metadata naming the _weatherLanguage property and its getter.
        properties = new FeatureMarker[]{new ReflectiveProperty(WeatherPreferences.class, "_weatherLanguage", "get_weatherLanguage()Ljava/lang/String;")};
    }

    public WeatherPreferences(Context context, SharedPreferences preferences, TaskQueue themeRegistrar, EmptyMarker7 proBadgeController) {
        this.context = context;
        this.preferences = preferences;
        this.locationProvider = proBadgeController;
        // Binds the weather language to its preference key, with null as the default.
        this.languagePreference = new PreferenceProperty(preferences, "dralalio.launcher.key.WEATHER_LANGUAGE", null, 3);
        ((ThemeRegistrar) themeRegistrar).listeners.registerListener(this);
    }

    public final boolean isEnabled() {
        // True only when the user switch, which defaults to false, and the ProBadgeController
        // state's enabled flag are both set.
        return this.preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && ((ProBadgeController) this.locationProvider).getState().enabled;
    }

    public final void saveLocation(ForecastPayload payload, boolean z) {
        Address address = payload.address;
        // The name is null when the payload has no address, and putting a null string removes that
        // key.
        String locationName = address != null ? LinkResolver.describeAddress(address) : null;
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", locationName);
        GeoLocation location = payload.coordinates;
        edit.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", location.latitude);
        edit.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", location.longitude);
        // Records the save time in epoch milliseconds, whichever way the location was obtained.
        edit.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        edit.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", z);
        // apply persists the edits asynchronously without blocking the caller.
        edit.apply();
    }

    public final GeoLocation getSavedLocation() {
        SharedPreferences sharedPreferences = this.preferences;
        float f = sharedPreferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0f);
        float f2 = sharedPreferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0f);
        // A missing key reads as -1.0, so a location never saved or a cleared one returns null.
        return f == -1.0f || f2 == -1.0f ? null : new GeoLocation(f, f2);
    }

    @Override
    public final Object onWallpaperUpdate(Continuation continuation) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.remove("dralalio.launcher.key.WEATHER_LANGUAGE");
        edit.apply();
        return Unit.INSTANCE;
    }

    public final void clearLocation() {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
        // These -1.0 values make getSavedLocation return null afterwards, while the timestamp is
        // still refreshed.
        edit.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0f);
        edit.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0f);
        edit.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        edit.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
        edit.apply();
    }

    public final boolean shouldUseMetricUnits() {
        // When unset, the default depends on the locale's country code: "US", "LR" and "MM" give
        // false (imperial), and any other, such as "DE", gives true.
        return this.preferences.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", !ArraysKt.contains(new String[]{"US", "LR", "MM"}, Locale.getDefault().getCountry()));
    }
}
