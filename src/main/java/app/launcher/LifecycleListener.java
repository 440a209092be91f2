/*
 * Lifecycle observer declaring five no-argument callbacks: pause, cancel, refresh, start, stop.
 */
package app.launcher;

import androidx.lifecycle.LifecycleObserver;

public interface LifecycleListener extends LifecycleObserver {
    void onPause();

    void onCancel();

    void onRefresh();

    void onStart();

    void onStop();
}
