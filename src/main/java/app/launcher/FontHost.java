package app.launcher;

/**
 * Key of the cache-clearing registry: the font loader, home recycler, FAB model and icon packs
 * register here so their caches can be dropped on demand. CrashReporter is bound under it.
 */
public interface FontHost {
    ListenerList<CacheClearable> getRegistry();
}
