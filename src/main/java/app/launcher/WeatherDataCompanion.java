package app.launcher;

/**
 * WeatherData's companion object; it holds nothing.
 */
public final class WeatherDataCompanion {
    public WeatherDataCompanion() {
    }
}
