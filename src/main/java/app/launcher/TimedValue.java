/*
 * Immutable pair of a long timestamp and a payload, stored as given.
 */
package app.launcher;

public final class TimedValue {
    public final long timestamp;
    public final TimedPayload value;

    public TimedValue(long timestamp, TimedPayload value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
