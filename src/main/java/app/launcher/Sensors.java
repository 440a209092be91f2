package app.launcher;

/**
 * Koin key of the search-bar state holder; callers cast it to the view they need (DisplayHost,
 * DeviceSensors, SesameSensors).
 */
public interface Sensors {
}
