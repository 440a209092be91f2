package app.launcher;

import androidx.lifecycle.Lifecycle;

public interface EventListener extends ListenerBase {
    /**
     * Receives each lifecycle event along with its provider.
     */
    void onEvent(ValueProvider5 provider, Lifecycle.Event event);
}
