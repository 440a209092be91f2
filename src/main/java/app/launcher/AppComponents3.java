/*
 * Bundles ten launcher dependencies into one holder. The constructor copies each argument into a
 * public final field and does nothing else: no checks, no copying, so a null argument stays null
 * in its field. Other code reaches the shared preferences, coroutine scope, dialog host, filters,
 * sensors and the other collaborators through an instance of it.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class AppComponents3 {
    public final CoroutineScopeHolder coroutineScopeHolder;
    public final ShortcutPreview shortcutPreview;
    public final SharedPreferences preferences;
    public final PermissionChecker permissionChecker;
    public final CoroutineScope coroutineScope;
    public final WebSearchSuggestions webSearchSuggestions;
    public final EmptyMarker7 emptyMarker;
    public final DialogHost dialogHost;
    public final Filters filters;
    public final Sensors sensors;

    /**
     * The argument order differs from the field order. The SharedPreferences comes second and the
     * ShortcutPreview last, so callers must follow this signature, not the field list.
     */
    public AppComponents3(CoroutineScopeHolder coroutineScopeHolder, SharedPreferences sharedPreferences, PermissionChecker permissionChecker, CoroutineScope coroutineScope, WebSearchSuggestions webSearchSuggestions, EmptyMarker7 emptyMarker, DialogHost dialogHost, Filters filters, Sensors sensors, ShortcutPreview shortcutPreview) {
        this.coroutineScopeHolder = coroutineScopeHolder;
        this.preferences = sharedPreferences;
        this.permissionChecker = permissionChecker;
        this.coroutineScope = coroutineScope;
        this.webSearchSuggestions = webSearchSuggestions;
        this.emptyMarker = emptyMarker;
        this.dialogHost = dialogHost;
        this.filters = filters;
        this.sensors = sensors;
        this.shortcutPreview = shortcutPreview;
    }
}
