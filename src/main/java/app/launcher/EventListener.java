/*
 * Lifecycle observer that receives a ValueProvider5 together with a Lifecycle.Event.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public interface EventListener extends LifecycleObserver {
    void onEvent(ValueProvider5 provider, Lifecycle.Event event);
}
