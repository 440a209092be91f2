package app.launcher;

/**
 * Koin key under which the activity host is also bound (DialogHandler adds it to the
 * EasterEggHost binding); callers cast it back to EasterEggHost.
 */
public interface ActivityLauncher {
}
