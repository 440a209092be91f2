package app.launcher;

/**
 * An item that can be put on a schedule (see AlarmSchedule).
 */
public interface ScheduledItem {
}
