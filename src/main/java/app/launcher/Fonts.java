/*
 * Bundles nine dependencies into one immutable holder. The constructor only stores each argument
 * in the matching public field.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * What WidgetController needs to build a CalendarObserver when calendar events are switched on
 * (ServiceFactory3 case 26).
 */
public final class Fonts {
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences prefs;
    public final PermissionChecker permissions;
    public final ItemData itemData;
    public final CalendarFilterState filterState;
    public final ListenerRegistry registry;
    public final EmptyMarker7 owner;
    public final Folder folder;

    /**
     * No argument is checked or copied: each field holds the very object that was passed, and a
     * null argument is stored as null.
     */
    public Fonts(CoroutineScope scope, Context context, SharedPreferences prefs, PermissionChecker permissions, ItemData itemData, CalendarFilterState filterState, ListenerRegistry registry, EmptyMarker7 owner, Folder folder) {
        this.scope = scope;
        this.context = context;
        this.prefs = prefs;
        this.permissions = permissions;
        this.itemData = itemData;
        this.filterState = filterState;
        this.registry = registry;
        this.owner = owner;
        this.folder = folder;
    }
}
