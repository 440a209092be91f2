package app.launcher;

/**
 * A stretch of the forecast with one weather look (WeatherData.getConditionPeriods): its icon,
 * temperature, chance of precipitation and whether it is wet, from startMillis to endMillis.
 */
public final class ConditionPeriod {
    public final int icon;
    public final float temperature;
    public final float precipitationChance;
    public final boolean hasPrecipitation;
    public final long startMillis;
    public final long endMillis;

    public ConditionPeriod(int icon, float temperature, float precipitationChance, boolean hasPrecipitation, long startMillis, long endMillis) {
        this.icon = icon;
        this.temperature = temperature;
        this.precipitationChance = precipitationChance;
        this.hasPrecipitation = hasPrecipitation;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
