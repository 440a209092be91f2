package app.launcher;

/**
 * Koin key of ClockDisplay: the clock that knows the time zone's current UTC offset, which usage
 * entries are stored with.
 */
public interface Counter {
    int getOffset();
}
