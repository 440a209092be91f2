package app.launcher;

/**
 * Handles an error that reached the user interface; pendingActionId names the action that
 * failed, or is null.
 */
public interface ErrorReporter {

    void handle(String pendingActionId, Throwable throwable);

    default void report(String pendingActionId, Throwable throwable) {
        handle(pendingActionId, throwable);
    }
}
