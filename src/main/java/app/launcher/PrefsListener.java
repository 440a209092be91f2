package app.launcher;

/**
 * Key under which the default-launcher trial (DefaultLauncherTrial) is bound.
 */
public interface PrefsListener {
}
