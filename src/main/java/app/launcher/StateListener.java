/*
 * Callbacks told when the given state starts or stops.
 */
package app.launcher;

public interface StateListener {
    void onStopped(Consumer2 state);

    void onStarted(Consumer2 state);
}
