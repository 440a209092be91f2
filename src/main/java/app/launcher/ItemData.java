package app.launcher;

/**
 * Koin key under which ClockDisplay is also bound (DialogHandler kind 13); users cast it back to
 * ClockDisplay.
 */
public interface ItemData {
}
