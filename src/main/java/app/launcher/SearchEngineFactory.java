package app.launcher;

import android.content.ComponentName;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

/**
 * Builds the deep search engines: each engine gets its own key, title, URL template, app and
 * icon, and shares the rest with the others.
 */
public final class SearchEngineFactory {
    public final DrawableCache drawableCache;
    public final Analytics iconLoader;
    public final UserProfileCache userProfiles;
    public final IconPackRepository iconPackManager;
    public final Badges badges;
    public final SharedPreferences sharedPreferences;

    public SearchEngineFactory(DrawableCache drawableCache, Analytics iconLoader, UserProfileCache userProfiles, IconPackRepository iconPackManager, Badges badges, SharedPreferences sharedPreferences) {
        this.drawableCache = drawableCache;
        this.iconLoader = iconLoader;
        this.userProfiles = userProfiles;
        this.iconPackManager = iconPackManager;
        this.badges = badges;
        this.sharedPreferences = sharedPreferences;
    }

    // urlTemplate holds one %s for the typed text; icon maps a Context to the engine's icon.
    public final IconPackDrawableLoader createEngine(String name, int titleRes, String urlTemplate, ComponentName component, Function1 icon) {
        return new IconPackDrawableLoader(name, titleRes, urlTemplate, component, icon, this.drawableCache, this.iconLoader, this.userProfiles, this.iconPackManager, this.badges, this.sharedPreferences);
    }
}
