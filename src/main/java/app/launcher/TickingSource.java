package app.launcher;

/**
 * A clock source that can be started and stopped; started, it tells its listeners about each tick.
 */
public interface TickingSource {
    void startTicking();

    void unregister();
}
