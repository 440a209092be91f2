package app.launcher;

/**
 * The key under which the app list model (AppListManager) is bound and injected; holders cast it
 * back to the model to reach its nodes. ItemInfoNotifier tells the model apart from the other
 * change listeners by this type, so the model hears each change first.
 */
public interface TaskExecutor {
}
