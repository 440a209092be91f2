/*
 * Bundles five launcher collaborators into one object whose public final fields are set once here
 * and read directly by callers.
 */
package app.launcher;

import app.ProductRepository;

/**
 * Container for launcher dependencies.
 */
public final class LauncherDependencies {
    public final Accounts repository;
    public final Theme2 settings;
    public final Analytics clock;
    public final ErrorReporter notifier;
    public final ProductRepository display;

    /**
     * Stores each argument unchanged with no null check, so a null argument stays null in its
     * field.
     */
    public LauncherDependencies(
            Accounts repository,
            Theme2 settings,
            Analytics clock,
            ErrorReporter notifier,
            ProductRepository display
    ) {
        this.repository = repository;
        this.settings = settings;
        this.clock = clock;
        this.notifier = notifier;
        this.display = display;
    }
}
