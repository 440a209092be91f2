/*
 * Bundles eighteen launcher dependencies into one immutable object, so they can be passed around
 * as a single value instead of a long argument list. Each public final field is assigned once in
 * the constructor and has no behavior of its own. Several field names do not match their types:
 * handler holds SharedPreferences, packageCache holds a CoroutineScope, and context holds a
 * Session.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class AppComponents2 {
    public final EmptyMarker7 layoutHelper;
    public final Goals drawerManager;
    public final Logger taskFactory;
    public final DialogHost scheduler;
    public final Badges2 dialogManager;
    public final HistoryStore layoutFactory;
    public final SuspendAction themeManager;
    public final Analytics widgetHost;
    public final AnalyticsConfig gestureHandler;
    public final SheetHost notificationBadgeManager;
    public final SupportItem05 iconLoader;
    public final Analytics3 dragController;
    public final Session context;
    public final AuthService executor;
    public final AccessDeniedNavigator shortcutHelper;
    public final SharedPreferences handler;
    public final CoroutineScope packageCache;
    public final ErrorReporter imageLoader;

    /**
     * Stores each argument in the field with the same name without checking or copying it, so a
     * null argument stays null and callers see the same instances.
     */
    public AppComponents2(EmptyMarker7 layoutHelper, Goals drawerManager, Logger taskFactory, DialogHost scheduler, Badges2 dialogManager, HistoryStore layoutFactory, SuspendAction themeManager, Analytics widgetHost, AnalyticsConfig gestureHandler, SheetHost notificationBadgeManager, SupportItem05 iconLoader, Analytics3 dragController, Session context, AuthService executor, AccessDeniedNavigator shortcutHelper, SharedPreferences handler, CoroutineScope packageCache, ErrorReporter imageLoader) {
        super();
        this.layoutHelper = layoutHelper;
        this.drawerManager = drawerManager;
        this.taskFactory = taskFactory;
        this.scheduler = scheduler;
        this.dialogManager = dialogManager;
        this.layoutFactory = layoutFactory;
        this.themeManager = themeManager;
        this.widgetHost = widgetHost;
        this.gestureHandler = gestureHandler;
        this.notificationBadgeManager = notificationBadgeManager;
        this.iconLoader = iconLoader;
        this.dragController = dragController;
        this.context = context;
        this.executor = executor;
        this.shortcutHelper = shortcutHelper;
        this.handler = handler;
        this.packageCache = packageCache;
        this.imageLoader = imageLoader;
    }
}
