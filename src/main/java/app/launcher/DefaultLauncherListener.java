package app.launcher;

/**
 * Listener of DefaultLauncherTracker: markAsDefault hears each change of the default-home state
 * (whether the app is now default, whether the set-launcher prompt is suppressed), onChange each
 * flip of the version-blocked state.
 */
public interface DefaultLauncherListener {
    void markAsDefault(boolean isDefault, boolean promptSuppressed);

    void onChange();
}
