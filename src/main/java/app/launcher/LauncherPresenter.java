package app.launcher;

/**
 * The face under which view actions reach the default-launcher presenter; they cast it back to
 * DefaultLauncherPresenter.
 */
public interface LauncherPresenter {
}
