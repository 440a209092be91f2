package app.launcher;

/**
 * Koin key of the app icon creator (AppIconCreator); callers cast it back.
 */
public interface CalendarSelection {
}
