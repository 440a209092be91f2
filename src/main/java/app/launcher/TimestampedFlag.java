/*
 * Mutable enabled flag with a timestamp; UNSET holds false and one above Long.MIN_VALUE.
 */
package app.launcher;

public final class TimestampedFlag {
    public static final TimestampedFlag UNSET = new TimestampedFlag(false, -9223372036854775807L);
    public boolean enabled;
    public long timestamp;

    public TimestampedFlag() {
    }

    public TimestampedFlag(boolean z, long j) {
        this.timestamp = j;
        this.enabled = z;
    }
}
