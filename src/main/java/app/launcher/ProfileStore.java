package app.launcher;

/**
 * Koin key under which the container hands out the profile store (built by SwitchingProvider case
 * 25); FontRepository keeps it.
 */
public interface ProfileStore {
}
