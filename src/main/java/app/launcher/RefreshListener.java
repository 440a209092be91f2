package app.launcher;

/**
 * Told to redraw from its current state; WidgetController registers as one in the clock
 * settings' themeListeners, whose preview flag replaces live data with samples.
 */
public interface RefreshListener {
    void onRefresh();
}
