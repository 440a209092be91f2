/*
 * An immutable bundle of nine collaborators that are passed in together and read through public
 * final fields; it holds no logic of its own.
 */
package app.launcher;

public final class DependencyHolder {

    public final FeatureSwitches storage;

    public final Folders scheduler;

    public final DataHolder3 logger;

    public final TaskExecutor executor;

    public final Badges clock;
    public final ScreenStackController config;

    public final Orientation listener;

    public final Gestures renderer;

    public final HomeModel fetcher;

    /**
     * Each argument is stored exactly as given, with no null checks.
     */
    public DependencyHolder(final FeatureSwitches storage, final Folders scheduler, final DataHolder3 logger, final TaskExecutor executor, final Badges clock, final ScreenStackController config, final Orientation listener, final Gestures renderer, final HomeModel fetcher) {
        this.storage = storage;
        this.scheduler = scheduler;
        this.logger = logger;
        this.executor = executor;
        this.clock = clock;
        this.config = config;
        this.listener = listener;
        this.renderer = renderer;
        this.fetcher = fetcher;
    }
}
