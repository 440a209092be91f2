/*
 * Lazily yields one converted temperature from a weather data point, chosen by kind when get is
 * called.
 */
package app.launcher;

import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;

public final class WeatherValueProvider implements LazyProvider2 {
    public final int kind;
    public final CurrentWeatherDataPoint point;

    /**
     * Takes the data point before kind, the reverse of the field order.
     */
    public WeatherValueProvider(CurrentWeatherDataPoint dataPoint, int kind) {
        this.kind = kind;
        this.point = dataPoint;
    }

    /**
     * Converts again on every call; nothing is cached.
     */
    @Override
    public final Object get() {
        // Kind 0 reads the primary value, any other kind the secondary one
        switch (kind) {
            case 0:
                return ContinuationRunner2.convert(point.temperature);
            default:
                return ContinuationRunner2.convert(point.apparentTemperature);
        }
    }
}
