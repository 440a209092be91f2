package app.launcher;

/**
 * Callbacks for the stages of a lifecycle.
 */
public interface LifecycleListener extends ListenerBase {
    void onPause();

    void onCancel();

    void onRefresh();

    void onStart();

    void onStop();
}
