package app.launcher;

/**
 * The key under which the theme manager is bound and injected; holders cast it back to
 * ThemeManager to reach the palette and theme state.
 */
public interface BroadcastHandler {
}
