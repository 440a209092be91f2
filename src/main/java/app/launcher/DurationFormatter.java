/*
 * Turns durations into localized text with ICU MeasureFormat, choosing the largest unit that fits.
 * measure does the core work: it rejects negative durations, then formats seconds under one
 * minute, minutes under one hour, whole hours, or hours plus leftover minutes, and returns the
 * text with the amount it shows. formatDuration and formatInterval both go through measure.
 * createFormat and the hours-and-minutes branch choose between the two stored formats based on the
 * size argument.
 */
package app.launcher;

import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import kotlin.time.DurationUnit;

public final class DurationFormatter {
    /**
     * These two MeasureFormat instances come from LazyValue.getValue and are cast by
     * AndroidApiCompat; they are the only formats measure uses.
     */
    public final LazyValue shortStyle;
    public final LazyValue longStyle;

    public DurationFormatter() {
        this.shortStyle = new LazyValue(new ObjectFactory2(10));
        this.longStyle = new LazyValue(new ObjectFactory2(11));
    }

    /**
     * Static helper with a flag mask: when bit value 2 is set, size is replaced by 3. The
     * zero-duration unit is always seconds. formatInterval passes flags 4, which leaves size as
     * given.
     */
    public static FormattedDuration formatDuration(DurationFormatter formatter, long duration, int size, int flags) {
        if ((flags & 2) != 0) {
            size = 3;
        }
        return formatter.measure(duration, size, TimeDisplayUnit.SECONDS);
    }

    public final String formatInterval(DurationRange interval) {
        DurationUnit hourUnit = DurationUnit.HOURS;
        long start = interval.start;
        long startHours = DateUtils.value(start, hourUnit);
        long end = interval.end;
        long endHours = DateUtils.value(end, hourUnit);
        // If either end has a nonzero hour count, both ends get full unit text. Otherwise the
        // start is a bare minute number and only the end carries a unit; for example, 5 and 10
        // minutes give 5, an en dash, then the end's formatted text.
        if (startHours != 0 || endHours != 0) {
            FormattedDuration measureA = measure(start, 1, TimeDisplayUnit.MINUTES);
            FormattedDuration measureB = formatDuration(this, end, 1, 4);
            return measureA.text + "–" + measureB.text;
        } else {
            long minutesStart = DateUtils.value(start, DurationUnit.MINUTES);
            FormattedDuration measureB2 = formatDuration(this, end, 3, 4);
            return String.valueOf(minutesStart) + "–" + measureB2.text;
        }
    }

    public final FormattedDuration measure(long duration, int size, TimeDisplayUnit unit) {
        DurationUnit minutes = DurationUnit.MINUTES;
        DurationUnit seconds = DurationUnit.SECONDS;
        // Negative durations throw IllegalArgumentException before any formatting happens.
        if (DateUtils.compare(duration, 0L) < 0) {
            throw new IllegalArgumentException("Duration must be non-negative");
        }
        long totalMinutes = DateUtils.value(duration, minutes);
        // Below one minute, positive seconds are shown in seconds. Exactly zero uses the caller's
        // unit, so the text reads as zero of that unit.
        if (totalMinutes == 0) {
            long totalSeconds = DateUtils.value(duration, seconds);
            if (totalSeconds > 0) {
                MeasureFormat format = createFormat(size);
                Measure measure = new Measure(totalSeconds, MeasureUnit.SECOND);
                String text = format.format(measure);
                return new FormattedDuration(text, totalSeconds);
            } else {
                MeasureFormat format = createFormat(size);
                Measure measure = new Measure(0, unit.measureUnit);
                String text = format.format(measure);
                return new FormattedDuration(text, 0L);
            }
        } else if (totalMinutes < 60) {
            MeasureFormat format = createFormat(size);
            Measure measure = new Measure(totalMinutes, MeasureUnit.MINUTE);
            String text = format.format(measure);
            return new FormattedDuration(text, totalMinutes);
        } else {
            long totalHours = totalMinutes / 60;
            long remainingMinutes = totalMinutes % 60;
            // An exact hour count such as 120 minutes formats as 2 hours with amount 2. A value
            // like 135 minutes goes to the branch below instead.
            if (remainingMinutes == 0) {
                MeasureFormat format = createFormat(size);
                Measure measure = new Measure(totalHours, MeasureUnit.HOUR);
                String text = format.format(measure);
                return new FormattedDuration(text, totalHours);
            } else {
                MeasureFormat format;
                // Here a mapped value of 2 selects shortStyle and any other value selects
                // longStyle, whereas createFormat selects longStyle only for 1.
                switch (ViewTypeMappings.ordinalMap[DialogActions.decrementNonZero(size)]) {
                    case 2:
                        format = AndroidApiCompat.castToMeasureFormat(shortStyle.getValue());
                        break;
                    default:
                        format = AndroidApiCompat.castToMeasureFormat(longStyle.getValue());
                        break;
                }
                Measure hourMeasure = new Measure(totalHours, MeasureUnit.HOUR);
                Measure minuteMeasure = new Measure(remainingMinutes, MeasureUnit.MINUTE);
                String text = format.formatMeasures(hourMeasure, minuteMeasure);
                // The returned amount is the leftover minutes; for example, 135 minutes gives text
                // for 2 hours 15 minutes with amount 15.
                return new FormattedDuration(text, remainingMinutes);
            }
        }
    }

    /**
     * Size passes through DialogActions.decrementNonZero and is then looked up in
     * ViewTypeMappings.ordinalMap. A mapped 1 selects longStyle; anything else selects shortStyle.
     */
    public final MeasureFormat createFormat(int size) {
        switch (ViewTypeMappings.ordinalMap[DialogActions.decrementNonZero(size)]) {
            case 1:
                return AndroidApiCompat.castToMeasureFormat(longStyle.getValue());
            default:
                return AndroidApiCompat.castToMeasureFormat(shortStyle.getValue());
        }
    }
}
