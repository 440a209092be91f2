package app.launcher;

/**
 * Koin key of the launcher-shortcut helper; callers cast it to the implementation they need
 * (NougatShortcutHelper, which holds the LauncherApps service).
 */
public interface ShortcutHelper {
}
