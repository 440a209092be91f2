package app.launcher;

/**
 * Key under which the LauncherApps tracker is bound; users cast it back to launcher.TrackerHost to
 * query activities and shortcuts.
 */
public interface ActionsHelper {
}
