package app.launcher;

/**
 * Listener of DockHost's screen state: event is the new state (1 when the screen turns on), with
 * the wall-clock time and the elapsed realtime of the change.
 */
public interface SessionListener {
    void onSessionEvent(int event, long time, long elapsedRealtime);
}
