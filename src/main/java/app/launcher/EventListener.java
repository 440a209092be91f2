package app.launcher;

public interface EventListener extends ListenerBase {
    /**
     * Receives each lifecycle event along with its provider.
     */
    void onEvent(ValueProvider5 provider, LifecycleEvent event);
}
