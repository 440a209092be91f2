package app.launcher;

import android.icu.util.MeasureUnit;

/**
 * The unit DurationFormatter.measure writes a zero duration in.
 */
public enum TimeDisplayUnit {
    SECONDS(MeasureUnit.SECOND),
    MINUTES(MeasureUnit.MINUTE);

    public final MeasureUnit measureUnit;

    TimeDisplayUnit(MeasureUnit measureUnit) {
        this.measureUnit = measureUnit;
    }
}
