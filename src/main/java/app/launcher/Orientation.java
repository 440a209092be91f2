package app.launcher;

/**
 * Key under which the default-launcher presenter is bound; users cast it back to
 * DefaultLauncherPresenter.
 */
public interface Orientation {
}
