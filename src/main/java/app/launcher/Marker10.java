package app.launcher;

/**
 * Koin key of the clock preview settings (ClockSettings); callers cast it back.
 */
public interface Marker10 {
}
