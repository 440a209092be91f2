package app.launcher;

/**
 * Holds the flag that its settings observer (SettingsContentObserver kind 3) raises on a change.
 */
public final class OverlayPresenter {
    public Object context;
}
