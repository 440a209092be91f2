/*
 * Groups five collaborators, given once at construction, into public final fields that are never
 * reassigned afterward.
 */
package app.launcher;

/**
 * Container for launcher dependencies.
 */
public final class LauncherDependencies {
    public final IconLoader repository;
    public final Theme2 settings;
    public final Analytics clock;
    public final ErrorReporter notifier;
    public final AppContextHolder display;

    public LauncherDependencies(
            IconLoader repository,
            Theme2 settings,
            Analytics clock,
            ErrorReporter notifier,
            AppContextHolder display
    ) {
        // Each argument is stored as passed, with no null check, so a null here surfaces only when
        // a caller uses that field.
        this.repository = repository;
        this.settings = settings;
        this.clock = clock;
        this.notifier = notifier;
        this.display = display;
    }
}
