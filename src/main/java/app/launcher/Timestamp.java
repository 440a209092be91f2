/*
 * Seconds-plus-nanoseconds time value that converts to an Instant, normalizing out-of-range
 * nanoseconds and clamping results that fall outside the supported span.
 */
package app.launcher;

public final class Timestamp implements InstantProvider {
    public final int nanos;
    public final long seconds;

    public Timestamp(int i, long j) {
        // Only this constructor rejects negative seconds; the other two skip the check. The third
        // also takes its arguments as seconds first, then nanos.
        Preconditions.checkArgument(j >= 0L);
        this.nanos = i;
        this.seconds = j;
    }

    public Timestamp(int i, long j, boolean z) {
        this.nanos = i;
        this.seconds = j;
    }

    public Timestamp(long j, int i) {
        this.seconds = j;
        this.nanos = i;
    }

    @Override
    public Instant toInstant() {
        Instant min = Instant.MIN;
        long minSeconds = min.epochSeconds;
        long seconds = this.seconds;
        // Seconds outside Instant.MIN to Instant.MAX epoch seconds fall through to the
        // DateTimeRangeException at the end.
        if (seconds >= minSeconds) {
            Instant max = Instant.MAX;
            if (seconds <= max.epochSeconds) {
                long nanos = this.nanos;
                // Floor division of the nanoseconds into whole seconds
                long secsFromNanos = nanos / 1000000000L;
                // The nanos ^ 1000000000L test is negative only for negative nanos; for nanos = -1
                // the truncated quotient is 0, so it is lowered to -1.
                if ((nanos ^ 1000000000L) < 0L && secsFromNanos * 1000000000L != nanos) {
                    secsFromNanos += -1L;
                }
                long newSeconds = seconds + secsFromNanos;
                // The sum overflowed when both operands share a sign but the result's sign
                // differs; a positive seconds then gives MAX, otherwise control reaches the return
                // of MIN.
                if ((seconds ^ newSeconds) < 0L && (secsFromNanos ^ seconds) >= 0L) {
                    // The addition overflowed
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (newSeconds >= -31557014167219200L) {
                    if (newSeconds > 31556889864403199L) {
                        return max;
                    }
                    // Floor modulo of the nanoseconds
                    long remainder = nanos % 1000000000L;
                    // Adds 1000000000 only when the remainder is negative, so seconds = 10 with
                    // nanos = -1 gives seconds 9 and nano-of-second 999999999.
                    return new Instant(newSeconds,
                            (int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)));
                }
                return min;
            }
        }
        throw new DateTimeRangeException("The parsed date is outside the range representable by Instant (Unix epoch second "
                + seconds + ")");
    }
}
