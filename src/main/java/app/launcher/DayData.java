package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The forecast as the weather dialog lists it at {@code timestamp} (WeatherData.getDayData): the
 * condition periods from then on, the hours until {@code until} (the start of the day after
 * tomorrow) and up to eight days starting today.
 */
public final class DayData {
    public final long timestamp;
    public final long until;
    public final List phases;
    public final ArrayList hourly;
    public final List daily;

    public DayData(long timestamp, long until, List phases, ArrayList hourly, List daily) {
        this.timestamp = timestamp;
        this.until = until;
        this.phases = phases;
        this.hourly = hourly;
        this.daily = daily;
    }
}
