/*
 * Groups a coroutine scope holder, a web search suggestions source and a preference-backed
 * property for the selected suggestions engine, read from the given SharedPreferences.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class ShortcutPreview {
    public final CoroutineScopeHolder store;
    public final WebSearchSuggestions preferenceSource;
    public final PreferenceProperty selectedEngine;
    public static final FeatureMarker[] properties;

    static {
        ReflectiveProperty property = new ReflectiveProperty(ShortcutPreview.class, "selectedWebSearchSuggestionsEngine", "getSelectedWebSearchSuggestionsEngine()I");
        ReflectionSupport.factory.getClass();
        properties = new FeatureMarker[]{property};
    }

    public ShortcutPreview(SharedPreferences prefs, CoroutineScopeHolder store, WebSearchSuggestions preferenceSource) {
        this.store = store;
        this.preferenceSource = preferenceSource;
        // Binds the property to the given preferences under a fixed key, with -1 and 1 passed on
        // to PreferenceProperty.
        this.selectedEngine = new PreferenceProperty(prefs, "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1, 1);
    }
}
