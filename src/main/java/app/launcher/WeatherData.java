/*
 * Turns a weather forecast into display data: the constructor puts the current conditions in front
 * of the forecast's hourly points and sorts them into the hourly list. getConditionPeriods splits
 * the next 30 minutes into wet and dry periods from the minutely points and picks an icon,
 * temperature and precipitation chance for each. It gets those values from interpolateHourly,
 * which uses findSurroundingHours to find the hourly points around a time. getDayData wraps those
 * periods with upcoming hours and days, and getConditionChange works out when the first period's
 * icon or temperature next changes.
 */
package app.launcher;

import kotlin.Lazy;
import android.util.Pair;
import kotlin.collections.EmptyList;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.backend.weather.model.WeatherForecast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;

public final class WeatherData {
    public static final WeatherDataCompanion Companion = new WeatherDataCompanion();
    public final WeatherForecast forecast;
    public final long createdTimestamp;
    public final boolean useMetricSystem;
    /**
     * Forecast hourly points plus one point built from the current conditions, sorted once in the
     * constructor; findSurroundingHours and interpolateHourly depend on that order.
     */
    public final ArrayList hourly;

    public WeatherData(WeatherForecast forecast, long createdTimestamp, boolean useMetricSystem) {
        this.forecast = forecast;
        this.createdTimestamp = createdTimestamp;
        this.useMetricSystem = useMetricSystem;

        List hourly = this.forecast.hourly;
        // Capacity is one more than the forecast's hourly size because the current point is added
        // first.
        ArrayList hourlyList = new ArrayList<Object>(hourly.size() + 1);
        HourlyWeatherDataPoint lastHour = (HourlyWeatherDataPoint) CollectionsKt.firstOrNull(hourly);
        // The current conditions carry no precipitation chance, so the first hourly point's chance
        // is borrowed, or 0 when there are no hourly points.
        float pop = lastHour != null ? lastHour.precipitationChance : 0;
        CurrentWeatherDataPoint current = this.forecast.current;
        hourlyList.add(new HourlyWeatherDataPoint(
                current.epochTime, current.temperature,
                current.precipitation, pop, current.conditions)
        );
        hourlyList.addAll(hourly);
        // With only the current point there is nothing to sort.
        if (hourlyList.size() > 1) {
            ListUtils.sortWith(hourlyList, new MultiKeyComparator(19));
        }
        this.hourly = hourlyList;
    }

    public final List getConditionPeriods(boolean firstOnly, long now) {
        // 1800000 ms is 30 minutes, the end of the window that the minutely data is split over.
        long nowPlus30min = now + 1800000L;
        if (this.hourly.isEmpty()) {
            return EmptyList.INSTANCE;
        }

        Collection rawChanges = CollectionsKt.sortedWith(this.forecast.minutely, new MultiKeyComparator(20));
        List changes;
        if (rawChanges.isEmpty()) {
            changes = EmptyList.INSTANCE;
        } else {
            // Split the next 30 minutes into dry and wet segments; a change must last 3 minutes to count.
            ArrayList found = new ArrayList<Object>(3);
            // Walks the sorted minutely points, skipping those at or before now, and stops at the
            // first one past the 30-minute window. segmentStart marks where the open segment began
            // and changeTime where a pending switch began; changeTime equal to segmentStart means
            // no switch is pending. For example, with dry minutes at 1 and 2 and wet minutes from
            // 3 onward, the switch becomes pending at 180000. The wet minute at 360000 is three
            // minutes later, so it closes a dry segment [0, 180000) with amount 0, and a new
            // segment opens at 180000.
            Iterator minutes = rawChanges.iterator();
            long segmentStart = now;
            long changeTime = segmentStart;
            Boolean precipitating = null;
            float maxAmount = 0.0F;
            while (true) {
                if (minutes.hasNext()) {
                    MinutelyWeatherDataPoint minute = (MinutelyWeatherDataPoint) minutes.next();
                    long time = minute.time;
                    if (time <= now) {
                        continue;
                    }
                    if (time <= nowPlus30min) {
                        float amount = minute.precipitation;
                        // A minute counts as wet only above 0.1, so a trace of 0.1 or less is
                        // treated as dry.
                        boolean wet = amount > 0.1F;
                        if (maxAmount < amount) {
                            maxAmount = amount;
                        }
                        // The first minute inside the window sets the state of the first segment.
                        if (precipitating == null) {
                            precipitating = wet;
                        }
                        if (!precipitating.equals(wet)) {
                            if (changeTime > segmentStart) {
                                if (time >= changeTime + 180000L) {
                                    // A closing wet segment keeps the largest amount seen, and a
                                    // closing dry segment records 0.
                                    float segmentAmount = !wet ? maxAmount : 0.0F;
                                    found.add(new PrecipitationChange(segmentStart, changeTime, segmentAmount));
                                    // In firstOnly mode the loop leaves here without adding the
                                    // trailing segment, so only one change is returned.
                                    if (firstOnly) {
                                        break;
                                    }
                                    if (!wet) {
                                        maxAmount = 0.0F;
                                    }
                                    // Once a switch has held for 3 minutes, the new segment is
                                    // dated from when it began, not from the minute that confirmed
                                    // it.
                                    precipitating = wet;
                                    segmentStart = changeTime;
                                }
                                continue;
                            }
                            changeTime = time;
                            continue;
                        }
                        // A minute that matches the current state again cancels a pending switch,
                        // so a switch that lasts under 3 minutes is ignored.
                        if (changeTime > segmentStart) {
                            changeTime = segmentStart;
                        }
                        continue;
                    }
                }
                // Reached when the minutes run out or pass the window: the open segment always
                // ends at now plus 30 minutes. It keeps its largest amount only if it is wet, and
                // if no minute fell in the window the segment still covers the whole window with
                // amount 0.
                if (!Intrinsics.areEqual(precipitating, Boolean.TRUE)) {
                    if (!Intrinsics.areEqual(precipitating, Boolean.FALSE) && precipitating != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    maxAmount = 0.0F;
                }
                found.add(new PrecipitationChange(segmentStart, nowPlus30min, maxAmount));
                break;
            }
            changes = found;
        }
        boolean metric = this.useMetricSystem;
        // This only happens when the forecast has no minutely points: one period covering the
        // whole window is then built from the hourly data alone.
        if (changes.isEmpty()) {
            HourlyWeatherDataPoint interpolated = this.interpolateHourly(now);
            if (interpolated == null) {
                return EmptyList.INSTANCE;
            } else {
                WeatherCondition condition = interpolated.getCondition();
                if (condition == null) {
                    return EmptyList.INSTANCE;
                } else {
                    int icon = ConditionCodeMapper.toDrawable(condition);
                    // When not metric, the value of the lazy temperature is used instead of the
                    // raw temperature.
                    float temperature = metric ? interpolated.temperature : ((Number) ((Lazy) interpolated.lazyTemperature).getValue()).floatValue();
                    return Collections.singletonList(new ConditionPeriod(icon, temperature, 0.0F, false, now, nowPlus30min));
                }
            }
        } else {
            ArrayList conditions = new ArrayList<Object>(firstOnly ? 1 : changes.size());
            ConditionPeriod last = null;
            for (Object object : changes) {
                PrecipitationChange change = (PrecipitationChange) object;
                ConditionPeriod period;
                // Each segment takes its base values from the hourly interpolation at the
                // segment's start.
                HourlyWeatherDataPoint interpolated = this.interpolateHourly(change.startMillis);
                if (interpolated == null) {
                    period = null;
                } else {
                    WeatherCondition condition = interpolated.getCondition();
                    if (condition == null) {
                        period = null;
                    } else {
                        int icon;
                        // Compares the interpolated condition's code with 1; below, the icon is
                        // replaced only when this flag disagrees with the segment's isSignificant
                        // value.
                        boolean ice = ConditionCodeMapper.toCode(condition) != 1;
                        Boolean hasPrecipitation = change.isSignificant;
                        float temperature = interpolated.temperature;
                        if (hasPrecipitation != null && !Boolean.valueOf(ice).equals(hasPrecipitation)) {
                            int iconId = 1;
                            codeLookup:
                            if (!hasPrecipitation.equals(Boolean.FALSE)) {
                                long start = change.startMillis;
                                LongRange lookupRange = new LongRange(start - 3600000L, change.endMillis + 14400000L);
                                Iterator it = this.hourly.iterator();
                                while (it.hasNext()) {
                                    HourlyWeatherDataPoint hour = (HourlyWeatherDataPoint) it.next();
                                    long time = hour.epochTime;
                                    if (lookupRange.getFirst() <= time && time <= lookupRange.getLast()) {
                                        WeatherCondition hourCondition = hour.getCondition();
                                        if (hourCondition != null) {
                                            iconId = ConditionCodeMapper.toCode(hourCondition);
                                            if (iconId != 1) {
                                                // Leaves the whole lookup, so the daily check and
                                                // the temperature fallback are skipped once an
                                                // hourly match is found.
                                                break codeLookup;
                                            }
                                        }
                                    }
                                }
                                it = this.forecast.daily.iterator();
                                DailyWeatherDataPoint day = null;
                                while (it.hasNext()) {
                                    DailyWeatherDataPoint candidate = (DailyWeatherDataPoint) it.next();
                                    long offset = start - candidate.time;
                                    if (0L <= offset && offset < 86400001L) {
                                        day = candidate;
                                        break;
                                    }
                                }
                                WeatherCondition dayCondition = null;
                                if (day != null) {
                                    dayCondition = (WeatherCondition) CollectionsKt.firstOrNull(day.conditions);
                                }
                                if (dayCondition != null) {
                                    iconId = ConditionCodeMapper.toCode(dayCondition);
                                }
                                if (iconId == 1) {
                                    // Temperature fallback: above 2.4 gives 2, below about -0.2
                                    // gives 3, and anything in between gives 4, so 1.0 gives 4.
                                    iconId = temperature > 2.4F ? 2 : (temperature < -0.19999999F ? 3 : 4);
                                }
                            }
                            ConditionCodeType codeType = ConditionCodeMapper.type;
                            // The value returned for the code picks the drawable. A segment that
                            // is not significant keeps the code 1 it started with.
                            switch (DialogActions.decrementNonZero(iconId)) {
                                case 0:
                                    icon = R.drawable.ic_weather_cloudy;
                                    break;
                                case 1:
                                    float precipitationAmount = change.maxPrecipitationAmount;
                                    // Rain strength is graded by the segment's largest amount: up
                                    // to 2.5 is light, up to 7.6 is moderate and more is heavy, so
                                    // 5.0 shows moderate rain.
                                    icon = precipitationAmount <= 2.5F ? R.drawable.ic_weather_rain_light : (precipitationAmount <= 7.6F ? R.drawable.ic_weather_rain_moderate : R.drawable.ic_weather_rain_heavy);
                                    break;
                                case 2:
                                    icon = R.drawable.ic_weather_snow;
                                    break;
                                case 3:
                                    icon = R.drawable.ic_weather_sleet;
                                    break;
                                case 4:
                                    icon = R.drawable.ic_weather_thunderstorm;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            icon = ConditionCodeMapper.toDrawable(condition);
                        }
                        if (!metric) {
                            temperature = ((Number) ((Lazy) interpolated.lazyTemperature).getValue()).floatValue();
                        }
                        float precipitationChance = interpolated.precipitationChance;
                        // When the segment's isSignificant value is known, the chance is forced
                        // onto the matching side of 0.5. A wet segment with a chance of 0.2 is
                        // raised to 0.5, and a dry one with 0.8 is lowered to 0.5.
                        if (hasPrecipitation != null) {
                            precipitationChance = hasPrecipitation.booleanValue() ? (precipitationChance < 0.5f ? 0.5F : precipitationChance) : (precipitationChance > 0.5f ? 0.5F : precipitationChance);
                        }
                        period = new ConditionPeriod(icon, temperature, precipitationChance, hasPrecipitation != null ? hasPrecipitation.booleanValue() : ice, change.startMillis, change.endMillis);
                    }
                }
                if (period != null) {
                    // A period is kept only when its precipitation flag differs from the last
                    // period kept. A later period of the same kind is dropped, not merged, so the
                    // kept period's end time is not extended.
                    if (last == null || last.hasPrecipitation != period.hasPrecipitation) {
                        conditions.add(period);
                        if (firstOnly) {
                            break;
                        }
                        last = period;
                    }
                }
            }

            return conditions;
        }
    }

    public final HourlyWeatherDataPoint interpolateHourly(long now) {
        // Returns null only when findSurroundingHours finds neither point; with only one point,
        // that point is returned unchanged.
        Pair hours = this.findSurroundingHours(now);
        HourlyWeatherDataPoint before = (HourlyWeatherDataPoint) hours.first;
        HourlyWeatherDataPoint after = (HourlyWeatherDataPoint) hours.second;

        HourlyWeatherDataPoint hourlyWeatherDataPoint;

        if (before == null) {
            hourlyWeatherDataPoint = after;
        } else if (after == null) {
            hourlyWeatherDataPoint = before;
        } else {
            long beforeTime = before.time;
            long afterTime = after.time;

            long interpolationDomainSize;
            long interpolationOffset;
            float fraction;
            float temperature;
            float precipitation;

            // Two points at the same time need no blending, and the later point is used.
            if (beforeTime == afterTime) {
                hourlyWeatherDataPoint = after;
            } else {
                if (beforeTime >= afterTime) {
                    String message = beforeTime + " > " + afterTime;
                    throw new IllegalArgumentException(message.toString());
                }

                if (beforeTime <= now && now <= afterTime) {
                    interpolationDomainSize = afterTime - beforeTime;
                    interpolationOffset = now - beforeTime;
                    if (interpolationDomainSize == 0L) {
                        throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0");
                    }

                    // Example: before at 0 and after at 3600000 with now at 900000 give a fraction
                    // of 0.25. The condition then comes from the earlier point, because the switch
                    // happens at 0.5.
                    fraction = (float) interpolationOffset / (float) interpolationDomainSize;
                    temperature = ActionDispatcher.interpolate(after.temperature, before.temperature, fraction, before.temperature);
                    precipitation = ActionDispatcher.interpolate(after.precipitation, before.precipitation, fraction, before.precipitation);
                    WeatherCondition condition = fraction < 0.5f ? before.getCondition() : after.getCondition();
                    List conditions = condition != null ? Collections.singletonList(condition) : EmptyList.INSTANCE;
                    float POP = ActionDispatcher.interpolate(after.precipitationChance, before.precipitationChance, fraction, before.precipitationChance);
                    // The blended point is stamped with now divided by 1000, not with either
                    // source point's time.
                    hourlyWeatherDataPoint = new HourlyWeatherDataPoint(
                            now / 1000L, temperature, precipitation,
                            POP, conditions);
                } else {
                    String message = "now (" + now + ") not in between " + beforeTime + " and " + afterTime;
                    throw new IllegalArgumentException(message.toString());
                }
            }
        }

        return hourlyWeatherDataPoint;
    }

    public final DayData getDayData(long now) {
        Calendar tomorrowStart = Calendar.getInstance();
        // Calendar field 6 is DAY_OF_YEAR, so two days are added before the calendar is passed to
        // setToStartOfDay.
        tomorrowStart.add(6, 2);
        AnimationHelper.setToStartOfDay(tomorrowStart);
        long tomorrowStartMillis = tomorrowStart.getTimeInMillis();
        List thisPeriods = this.getConditionPeriods(false, now);
        WeatherForecast sorted = this.forecast;
        // Reads the forecast's own hourly points, so the point built from the current conditions
        // is not among the hours.
        Iterable hourlyPoints = sorted.hourly;
        ArrayList hours = new ArrayList<Object>();
        for (Object obj : hourlyPoints) {
            HourlyWeatherDataPoint hour = (HourlyWeatherDataPoint) obj;
            // Keeps hours strictly after now and before tomorrowStartMillis.
            if (1L + now <= hour.time && hour.time < tomorrowStartMillis) {
                hours.add(obj);
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        AnimationHelper.setToStartOfDay(calendar);
        long thisDayStartMillis = calendar.getTimeInMillis();
        // Field 11 is HOUR_OF_DAY: the day boundary is 24 hours after the start of today.
        calendar.add(11, 24);
        long nextDayStartMillis = calendar.getTimeInMillis();
        ArrayList days = new ArrayList<Object>();
        Iterator dailyPoints = sorted.daily.iterator();
        while (dailyPoints.hasNext()) {
            Object day = dailyPoints.next();
            if (((DailyWeatherDataPoint) day).time >= thisDayStartMillis) {
                days.add(day);
            }
        }

        // At most eight days are kept, and the list is cleared when its first day does not start
        // before the next day's boundary, that is, when no daily point covers today.
        List gaps = CollectionsKt.take(days, 8);
        DailyWeatherDataPoint firstDay = (DailyWeatherDataPoint) CollectionsKt.firstOrNull(gaps);
        if (firstDay == null || firstDay.time >= nextDayStartMillis) {
            gaps = EmptyList.INSTANCE;
        }

        return new DayData(now, tomorrowStartMillis, thisPeriods, hours, gaps);
    }

    public final CacheWindow getConditionChange(long now) {
        List periods = this.getConditionPeriods(true, now);
        boolean isEmpty = periods.isEmpty();
        Integer afterIcon = null;
        if (isEmpty) {
            return null;
        }
        ConditionPeriod firstPeriod = (ConditionPeriod) CollectionsKt.first(periods);
        // The first period must start exactly at now and end after it; otherwise an
        // IllegalArgumentException is thrown.
        if (firstPeriod.startMillis != now || firstPeriod.endMillis <= now) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // nextChange starts at the period's end and is only ever lowered below, so the earliest of
        // the candidate times wins.
        long nextChange = firstPeriod.endMillis;
        Pair hours = this.findSurroundingHours(now);
        HourlyWeatherDataPoint after = (HourlyWeatherDataPoint) hours.second;
        float av = firstPeriod.temperature;
        int aiv = firstPeriod.icon;

        if (after != null) {
            long nti = after.time;
            if (nextChange > nti) {
                nextChange = nti;
            }
            WeatherCondition afterCondition = after.getCondition();
            if (afterCondition != null) {
                afterIcon = ConditionCodeMapper.toDrawable(afterCondition);
            }

            // The icon changes halfway between the surrounding hours.
            if (afterIcon == null || aiv != afterIcon.intValue()) {
                HourlyWeatherDataPoint before = (HourlyWeatherDataPoint) hours.first;
                if (before != null) {
                    // The midpoint is used only if it lies after now and no later than the current
                    // candidate.
                    long midpoint = (before.time + nti) / 2L;
                    if (midpoint > now && midpoint <= nextChange) {
                        nextChange = midpoint;
                    }
                }
            }

            float temperature;
            if (useMetricSystem) {
                temperature = after.temperature;
            } else {
                temperature = ((Number) ((Lazy) after.lazyTemperature).getValue()).floatValue();
            }

            // Estimates when the shown temperature will cross a rounding boundary. It treats the
            // temperature as moving in a straight line from the period's start to the next hourly
            // point. The target is half a degree past the current value, using -0.501 on the way
            // down.
            if (CoroutineDelay.floor(av) != CoroutineDelay.floor(temperature)) {
                float target = CoroutineDelay.floor(av) + (av > temperature ? -0.501F : 0.5F);
                float satv = temperature - av;
                if (satv == 0.0F) {
                    throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0");
                }
                long start = firstPeriod.startMillis;
                // Example: target minus av equal to 0.2, satv equal to 1.7 and 3600000 ms to the
                // next hour give a time of start + 423529.
                long t = (long) ((nti - start) * ((target - av) / satv) + start);
                if (t <= nextChange) {
                    nextChange = t;
                }
            }
        } else {
            // With no later hourly point, no change time can be estimated, so Long.MAX_VALUE
            // stands for never.
            nextChange = Long.MAX_VALUE;
        }

        // The window carries the code for the current temperature and the current icon, along with
        // the time at which they should next be recomputed.
        int nextIca = ConditionCodeMapper.codeForTemperature(av);

        return new CacheWindow(nextChange, nextIca, aiv);
    }

    /**
     * Equality and hashing use the three constructor inputs only; hourly is derived from them, so
     * it is left out.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WeatherData)) {
            return false;
        } else {
            WeatherData other = (WeatherData) o;
            WeatherForecast forecast = other.forecast;
            if (!Intrinsics.areEqual(this.forecast, forecast)) {
                return false;
            } else if (this.createdTimestamp != other.createdTimestamp) {
                return false;
            } else {
                return this.useMetricSystem == other.useMetricSystem;
            }
        }
    }

    public final Pair findSurroundingHours(long now) {
        // Neighbours are looked up only up to 12 hours past the forecast's current time, and at
        // most one hour past the last hourly point; otherwise both sides are null.
        if (now <= this.forecast.current.time + 43200000L) {
            if (!this.hourly.isEmpty()
                    && now <= ((HourlyWeatherDataPoint) CollectionsKt.last(this.hourly)).time + 3600000L) {
                Iterator it = this.hourly.iterator();
                HourlyWeatherDataPoint tmpBefore = null;
                while (it.hasNext()) {
                    HourlyWeatherDataPoint tmpAfter = (HourlyWeatherDataPoint) it.next();
                    // Scans in list order for the first point later than now. The point before it,
                    // which may be null when now precedes every point, becomes the earlier
                    // neighbour.
                    if (tmpAfter.time > now) {
                        return new Pair(tmpBefore, tmpAfter);
                    }
                    tmpBefore = tmpAfter;
                }
                // When no point is later than now, the result is null paired with the last point.
                // Callers then use that last point on its own instead of blending.
                return new Pair(null, CollectionsKt.last(this.hourly));
            }
        }
        return new Pair(null, null);
    }

    @Override
    public final int hashCode() {
        int forecastHash = this.forecast.hashCode();
        // Combines the fields with the usual multiplier of 31. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        int result = (forecastHash * 31 + Long.valueOf(this.createdTimestamp).hashCode()) * 31;
        return result + (this.useMetricSystem ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WeatherData(forecast=" + this.forecast + ", createdTimestamp=" + this.createdTimestamp + ", useMetricSystem=" + this.useMetricSystem + ")";
    }
}
