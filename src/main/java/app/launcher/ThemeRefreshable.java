package app.launcher;

/**
 * The back action that BackDispatcherCompat registers with the platform dispatcher (kind 0 of
 * BackInvokedDelegate).
 */
public interface ThemeRefreshable {
    void refreshTheme();
}
