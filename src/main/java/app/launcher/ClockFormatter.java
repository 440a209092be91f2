package app.launcher;

/**
 * Koin key under which the clock (ClockDisplay) formats times for others: notification batch
 * arrival times and theme previews.
 */
public interface ClockFormatter {
    CharSequence formatTime(long time);

    String getDatePattern();
}
