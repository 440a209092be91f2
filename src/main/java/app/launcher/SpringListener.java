package app.launcher;

/**
 * Told each time a PanelController's spring comes to rest or is cancelled.
 */
public interface SpringListener {
    void onSpringFinished(PanelController spring, boolean canceled, float value);
}
