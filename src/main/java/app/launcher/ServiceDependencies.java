/*
 * Holds six collaborators that are passed around together as one argument. Each field is final and
 * set once by the constructor, with no null checks, so a null passed in stays null.
 */
package app.launcher;

public final class ServiceDependencies {
    public final Goals repository;
    public final AccessDeniedNavigator dataSource;
    public final Analytics3 cache;
    public final SuspendAction executor;
    public final ErrorReporter listener;
    public final Mailer config;

    public ServiceDependencies(
            Goals repository,
            AccessDeniedNavigator dataSource,
            Analytics3 cache,
            SuspendAction executor,
            ErrorReporter listener,
            Mailer config) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.cache = cache;
        this.executor = executor;
        this.listener = listener;
        this.config = config;
    }
}
