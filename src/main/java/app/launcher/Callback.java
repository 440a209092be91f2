package app.launcher;

/**
 * Told once when a PanelController's animation ends, with whether it was cancelled and the value
 * it stopped at.
 */
public interface Callback {
    void invoke(PanelController panelController, boolean canceled, float value);
}
