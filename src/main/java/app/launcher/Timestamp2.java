/*
 * Comparable wrapper around a final Instant with preset NOW, MIN and MAX values; ordering
 * delegates to DateTimeUtils.compareInstants, equality to the wrapped Instant, and toEpochMillis
 * clamps out-of-range instants to the long limits.
 */
package app.launcher;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class Timestamp2 implements Comparable {
    public static final TimestampCompanion Companion = new TimestampCompanion();
    public static final Timestamp2 MAX;
    public static final Timestamp2 MIN;
    public static final Timestamp2 NOW;
    public final Instant instant;

    static {
        NOW = new Timestamp2(ApiShims.createEpochMinusInstant());
        // Result is discarded; only the call itself happens during class initialisation.
        ApiShims.createFarFutureInstant();
        MIN = new Timestamp2(Instant.MIN);
        MAX = new Timestamp2(ApiShims.maxInstant());
    }

    public Timestamp2(Instant instant) {
        this.instant = instant;
    }

    public final long toEpochMillis() {
        try {
            return instant.toEpochMilli();
        } catch (ArithmeticException e) {
            // toEpochMilli overflows for instants beyond roughly 292 million years from the epoch;
            // those saturate to Long.MAX_VALUE when after the epoch and Long.MIN_VALUE otherwise.
            return ApiShims.isAfterEpoch(instant) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
    }

    @Override
    public final int compareTo(Object object) {
        // Throws ClassCastException for arguments that are not Timestamp2.
        Timestamp2 other = (Timestamp2) object;
        return DateTimeUtils.compareInstants(instant, other.instant);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof Timestamp2 && Intrinsics.areEqual(instant, ((Timestamp2) other).instant);
    }

    @Override
    public final int hashCode() {
        return ApiShims.instantHashCode(instant);
    }

    @Override
    public final String toString() {
        return instant.toString();
    }
}
