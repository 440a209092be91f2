package app.launcher;

/**
 * The weather settings as the weather repositories read them (WeatherPreferences).
 */
public interface WeatherSession {
    boolean isEnabled();

    GeoLocation getSavedLocation();

    void clearLocation();

    boolean shouldUseMetricUnits();
}
