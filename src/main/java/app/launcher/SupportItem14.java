package app.launcher;

/**
 * Koin key of the in-app review prompt (InAppReviewManager implements it with Boolean);
 * ShortcutTypeD and InstanceFactory only take it as a dependency and call nothing on it.
 */
public interface SupportItem14<T> {

}
