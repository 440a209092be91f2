/*
 * Adds start, stop and destroy callbacks to the base listener contract.
 */
package app.launcher;

public interface LifecycleListener2 extends BaseListener {
    void onStart();

    void onStop();

    void onDestroy();
}
