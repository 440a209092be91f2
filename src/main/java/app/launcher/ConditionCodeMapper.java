package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.WeatherCondition;

/**
 * Maps weather conditions (OpenWeatherMap condition ids and icon codes) to the launcher's
 * precipitation codes and weather drawables, and temperatures to the whole degrees shown.
 * Precipitation codes: 1 none, 2 rain, 3 snow, 4 sleet, 5 thunderstorm.
 */
public final class ConditionCodeMapper implements ConditionCodeType {
    public static final ConditionCodeMapper INSTANCE = new ConditionCodeMapper();
    public static final ConditionCodeMapper type = INSTANCE;

    private ConditionCodeMapper() {
    }

    public static int toCode(WeatherCondition condition) {
        int id = condition.id;
        if (id >= 200 && id < 300) {
            return 5;
        }
        if (id >= 300 && id < 400) {
            return 2;
        }
        if (id >= 500 && id < 600) {
            // 511 is freezing rain.
            return id == 511 ? 4 : 2;
        }
        if (id >= 600 && id < 700) {
            // 611 to 616 are sleet and rain mixed with snow.
            return id >= 611 && id <= 616 ? 4 : 3;
        }
        return 1;
    }

    public static int toDrawable(WeatherCondition condition) {
        int id = condition.id;
        switch (toCode(condition)) {
            case 2:
                // Light and drizzle ids, then moderate, then the heavy and extreme ones.
                if (id < 400 || id == 500 || id == 520) {
                    return R.drawable.ic_weather_rain_light;
                }
                return id == 501 || id == 521 ? R.drawable.ic_weather_rain_moderate : R.drawable.ic_weather_rain_heavy;
            case 3:
                return R.drawable.ic_weather_snow;
            case 4:
                return R.drawable.ic_weather_sleet;
            case 5:
                return R.drawable.ic_weather_thunderstorm;
            default:
                break;
        }
        boolean night = condition.icon != null && condition.icon.endsWith("n");
        if (id >= 700 && id < 800) {
            return R.drawable.ic_weather_fog;
        }
        if (id == 800) {
            return night ? R.drawable.ic_weather_clear_night : R.drawable.ic_weather_clear_day;
        }
        if (id == 801 || id == 802) {
            return night ? R.drawable.ic_weather_partly_cloudy_night : R.drawable.ic_weather_partly_cloudy_day;
        }
        return R.drawable.ic_weather_cloudy;
    }

    public static int iconCode(WeatherCondition condition) {
        return toDrawable(condition);
    }

    /**
     * The whole degrees shown for a temperature, rounded half up: 20.5 shows as 21, -0.5 as 0.
     */
    public static int codeForTemperature(float temperature) {
        return Math.round(temperature);
    }

    public static int formatTemperature(float temperature) {
        return codeForTemperature(temperature);
    }
}
