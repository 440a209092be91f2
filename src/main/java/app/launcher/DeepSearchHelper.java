package app.launcher;

import android.content.Context;

/**
 * Search provider for the deep search engines (".yt", ".w", ...): opens an engine's URL for the
 * typed text while the setting is enabled.
 */
public final class DeepSearchHelper {
    public final Context context;
    /** Builds the search result rows (the Pro feature notice). */
    public final ItemBuilder itemBuilder;
    public final EmptyMarker7 settings;
    public final Notifications notifications;
    public final SearchEngineFactory engineFactory;

    public DeepSearchHelper(Context context, ItemBuilder itemBuilder, EmptyMarker7 settings, Notifications notifications, SearchEngineFactory engineFactory) {
        this.context = context;
        this.itemBuilder = itemBuilder;
        this.settings = settings;
        this.notifications = notifications;
        this.engineFactory = engineFactory;
    }
}
