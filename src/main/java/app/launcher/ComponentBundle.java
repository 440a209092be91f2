/*
 * Groups twelve collaborators into one immutable holder, which lets callers pass them around as a
 * single value. Each reference is assigned once in the constructor and exposed as a public final
 * field, and the class has no checks or behaviour of its own.
 */
package app.launcher;

public final class ComponentBundle {
    public final Network2 notificationSettings;
    public final Repository launcherState;
    public final dralalio.launcher.text.FontImporter textStyle;
    public final ActivityLauncher launchScope;
    public final ScreenStackController iconCache;
    public final Marker11 pressFeedback;
    public final SupportItem15 badgeResolver;
    public final AudioTaskDefault lifecycleOwner;
    public final ControllerRef clock;
    public final Albums dotPalette;
    public final DispatchOwner actionHandler;
    public final Codecs logger;

    /**
     * Stores each argument unchanged in the field of the same name. Nulls are not rejected, so any
     * field is null if a caller passes null.
     */
    public ComponentBundle(Network2 notificationSettings, Repository launcherState, dralalio.launcher.text.FontImporter textStyle, ActivityLauncher launchScope, ScreenStackController iconCache, Marker11 pressFeedback, SupportItem15 badgeResolver, AudioTaskDefault lifecycleOwner, ControllerRef clock, Albums dotPalette, DispatchOwner actionHandler, Codecs logger) {
        this.notificationSettings = notificationSettings;
        this.launcherState = launcherState;
        this.textStyle = textStyle;
        this.launchScope = launchScope;
        this.iconCache = iconCache;
        this.pressFeedback = pressFeedback;
        this.badgeResolver = badgeResolver;
        this.lifecycleOwner = lifecycleOwner;
        this.clock = clock;
        this.dotPalette = dotPalette;
        this.actionHandler = actionHandler;
        this.logger = logger;
    }
}
