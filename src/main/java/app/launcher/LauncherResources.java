package app.launcher;

/**
 * What time-based parts are built with: the clock binding (CacheConfig, which reads the system
 * clock).
 */
public final class LauncherResources {
    public final CacheConfig clock;

    public LauncherResources(CacheConfig clock) {
        this.clock = clock;
    }
}
