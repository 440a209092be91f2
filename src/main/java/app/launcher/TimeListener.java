package app.launcher;

/**
 * Told by the clock (ClockDisplay) about each time tick, with the current time in milliseconds.
 */
public interface TimeListener {
    void onTimeUpdate(long time);
}
