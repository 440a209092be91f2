/*
 * Immutable value record of one timed activity: a type code, a start time and duration in
 * milliseconds, a time-zone offset and a flag word. Equality and hashing cover all five fields, so
 * instances can be compared or used as keys in hash-based collections.
 */
package app.launcher;

public final class ActivityEntity {
    public static final ActivityEntityCompanion Companion = new ActivityEntityCompanion();
    public final int type;
    public final long startTimeMillis;
    public final long durationMillis;
    public final int timeZoneOffsetMillis;
    public final int flags;

    /**
     * The parameter order differs from the field order, with the three ints first and then the two
     * longs, so positional callers must follow this order and not the field layout.
     */
    public ActivityEntity(int type, int timeZoneOffsetMillis, int flags, long startTimeMillis, long durationMillis) {
        this.type = type;
        this.startTimeMillis = startTimeMillis;
        this.durationMillis = durationMillis;
        this.timeZoneOffsetMillis = timeZoneOffsetMillis;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActivityEntity)) return false;
        ActivityEntity activityEntity = (ActivityEntity) obj;
        if (this.type != activityEntity.type) return false;
        if (this.startTimeMillis != activityEntity.startTimeMillis) return false;
        if (this.durationMillis != activityEntity.durationMillis) return false;
        if (this.timeZoneOffsetMillis != activityEntity.timeZoneOffsetMillis) return false;
        return this.flags == activityEntity.flags;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.type * 31;
        long j = this.startTimeMillis;
        // Each long is folded to an int by XOR-ing its high and low 32-bit halves, as
        // Long.hashCode does; for example 0x100000001 folds to 1 ^ 1 = 0 before being mixed in
        // with the multiplier 31.
        int iHashCode2 = (iHashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.durationMillis;
        return ((((iHashCode2 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.timeZoneOffsetMillis) * 31) + this.flags;
    }

    @Override
    public final String toString() {
        return "ActivityEntity(type=" + this.type + ", startTimeMillis=" + this.startTimeMillis + ", durationMillis=" + this.durationMillis + ", timeZoneOffsetMillis=" + this.timeZoneOffsetMillis + ", flags=" + this.flags + ')';
    }
}
