package app.launcher;

/**
 * Second Koin key of Settings (DialogHandler kind 14): the settings that icon packs and their
 * category sources are given.
 */
public interface Bounds extends Settings2 {
}
