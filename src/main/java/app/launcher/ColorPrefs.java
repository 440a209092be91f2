package app.launcher;

/**
 * Koin key under which the activity host is also bound (DialogHandler kind 22, beside
 * ActivityLauncher); callers cast it back to EasterEggHost.
 */
public interface ColorPrefs {
}
