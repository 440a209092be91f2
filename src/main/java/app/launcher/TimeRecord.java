/*
 * An immutable value of time, weight and duration copied from a builder, with equality and hashing
 * over all three fields.
 */
package app.launcher;

import java.util.Objects;

public final class TimeRecord {
    public final long time;
    public final float weight;
    public final long duration;

    public TimeRecord(TimeRecordBuilder builder) {
        this.time = builder.time;
        this.weight = builder.weight;
        this.duration = builder.duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRecord)) {
            return false;
        }
        TimeRecord timeRecord = (TimeRecord) obj;
        // Weights compare with primitive float ==, so 0.0f equals -0.0f and a NaN weight matches
        // no other record.
        return this.time == timeRecord.time && this.weight == timeRecord.weight && this.duration == timeRecord.duration;
    }

    @Override
    public final int hashCode() {
        // Boxes each field so Objects.hash can combine them in field order.
        return Objects.hash(Long.valueOf(this.time), Float.valueOf(this.weight), Long.valueOf(this.duration));
    }
}
