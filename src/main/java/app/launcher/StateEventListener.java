package app.launcher;

/**
 * A listener of StateEventDispatcher: reregisterAll when a host activity starts, onDetach when it
 * stops.
 */
public interface StateEventListener {
    void reregisterAll();

    void onDetach();
}
