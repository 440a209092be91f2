package app.launcher;

/**
 * What the feature sheets play their videos with: the video cache, the theme, view feedback, the
 * clock and the handler the players post to.
 */
public final class SettingsItem2 implements PlayerHost {
    public final Gestures videoCache;
    public final Theme theme;
    public final ControllerRef feedback;
    public final CacheConfig clock;
    public final Handler2 handler;

    public SettingsItem2(Gestures videoCache, Theme theme, ControllerRef feedback, CacheConfig clock, Handler2 handler) {
        this.videoCache = videoCache;
        this.theme = theme;
        this.feedback = feedback;
        this.clock = clock;
        this.handler = handler;
    }
}
