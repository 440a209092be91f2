package app.launcher;

/**
 * Source of app-list events for the app actions sheet; the container builds it over the app list
 * model (bound under TaskExecutor).
 */
public final class EventSource {
    public final TaskExecutor appList;

    public EventSource(TaskExecutor executor) {
        this.appList = executor;
    }
}
