/*
 * Mutable holder of a time, a weight and a duration; each starts at zero.
 */
package app.launcher;

public final class TimeRecordBuilder {
    public long time;
    public float weight;
    public long duration;
}
