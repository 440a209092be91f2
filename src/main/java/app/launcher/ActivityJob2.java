package app.launcher;

/**
 * Waits for a PanelController's animation to end; DispatchCallback resumes it with Unit once the
 * animation has come to rest.
 */
public interface ActivityJob2 {
    void resume(Object value);
}
