/*
 * Immutable record tying a ScheduledItem to a start and end time and three flags for enabled,
 * visible and repeating; every field is public, final and set once by the constructor.
 */
package app.launcher;

public final class AlarmSchedule {
    public final ScheduledItem value;
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final boolean visible;
    public final boolean repeating;

    public AlarmSchedule(ScheduledItem value, long startTime, long endTime, boolean enabled, boolean visible, boolean repeating) {
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.visible = visible;
        this.repeating = repeating;
    }
}
