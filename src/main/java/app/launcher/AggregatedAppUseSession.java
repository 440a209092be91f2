/*
 * Immutable value holding a package name, a first-start time and a last-end time in milliseconds,
 * and a duration stored as a long. Equality, hashing and text form all use these four fields. The
 * duration field always goes through DurationUtils rather than being treated as a plain number.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class AggregatedAppUseSession {
    public final String packageName;
    public final long firstSessionStartMillis;
    public final long lastSessionEndMillis;
    public final long duration;

    public AggregatedAppUseSession(String packageName, long firstSessionStartMillis, long lastSessionEndMillis, long duration) {
        this.packageName = packageName;
        this.firstSessionStartMillis = firstSessionStartMillis;
        this.lastSessionEndMillis = lastSessionEndMillis;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AggregatedAppUseSession)) {
            return false;
        }
        AggregatedAppUseSession session = (AggregatedAppUseSession) other;
        String packageName = session.packageName;
        // Intrinsics.areEqual treats two null names as equal, but hashCode calls
        // packageName.hashCode() directly, so hashing requires a non-null name.
        if (!Intrinsics.areEqual(this.packageName, packageName)) {
            return false;
        }
        if (this.firstSessionStartMillis != session.firstSessionStartMillis) {
            return false;
        }
        if (this.lastSessionEndMillis != session.lastSessionEndMillis) {
            return false;
        }
        // The duration is compared through DurationUtils rather than with ==, so equality follows
        // that helper's rule for the encoded long.
        return DurationUtils.durationEquals(this.duration, session.duration);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold. Each long is reduced to an int by XORing its high
        // half into its low half; for example, start 0x1_00000002 gives 1 ^ 2 = 3. The duration
        // hash is added last without a multiplier.
        int hash = this.packageName.hashCode() * 31;
        long start = this.firstSessionStartMillis;
        long end = this.lastSessionEndMillis;
        return DurationUtils.durationHashCode(this.duration)
                + ((hash + (int) (start ^ start >>> 32)) * 31 + (int) (end ^ end >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        // The duration is rendered through DurationUtils instead of as its raw long.
        String duration = DurationUtils.durationToString(this.duration);
        return "AggregatedAppUseSession(packageName=" + this.packageName + ", firstSessionStartMillis=" + this.firstSessionStartMillis + ", lastSessionEndMillis=" + this.lastSessionEndMillis + ", duration=" + duration + ")";
    }
}
