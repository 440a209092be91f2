package app.launcher;

/**
 * Supplies the current state as a FontLoadJob.
 */
public interface StateProvider {
    FontLoadJob getState();
}
