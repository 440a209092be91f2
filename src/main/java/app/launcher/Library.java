/*
 * Holds twenty references as public final fields, each assigned once from the matching constructor
 * parameter and never changed afterward. There is no behaviour here: consumers read the fields
 * directly, so adding a collaborator means a new field, a new constructor parameter, an assignment
 * and a matching argument wherever the object is built.
 */
package app.launcher;

/**
 * The home screen's collaborators, built together (ComponentFactory case 15) and handed to the
 * HomeWidgetsFragment that LauncherInitializer creates; the field names do not match their types.
 */
public final class Library {
    /**
     * Pick a field by its declared type rather than its name; for example widgetRepository holds
     * an AnalyticsTracker and bubbles is the only field whose name matches its type.
     */
    public final LauncherMarker settings;
    public final AppActionsListener appRepository;
    public final ActivityLauncher notificationRepository;
    public final AnalyticsTracker widgetRepository;
    public final EventSource searchController;
    public final AppStateRepo gestureHandler;
    public final WidgetController wallpaperController;
    public final ItemData clockController;
    public final ListenerRegistry mediaController;
    public final Sharing weatherProvider;
    public final Ads calendarProvider;
    public final Reader shortcutRepository;
    public final Player folderRepository;
    public final CalendarFilterState permissionChecker;
    public final Accounts iconLoader;
    public final MarkerRegistry themeController;
    public final Sync hapticsController;
    public final Stickers eventTracker;
    public final Emoji userProfiles;
    public final Bubbles bubbles;

    /**
     * All twenty parameters are positional and stored exactly as passed, with no null check;
     * because every parameter has a different type, arguments given in the wrong order fail to
     * compile.
     */
    public Library(LauncherMarker settings, AppActionsListener appRepository, ActivityLauncher notificationRepository,
            AnalyticsTracker widgetRepository, EventSource searchController, AppStateRepo gestureHandler,
            WidgetController wallpaperController, ItemData clockController, ListenerRegistry mediaController,
            Sharing weatherProvider, Ads calendarProvider, Reader shortcutRepository, Player folderRepository,
            CalendarFilterState permissionChecker, Accounts iconLoader, MarkerRegistry themeController,
            Sync hapticsController, Stickers eventTracker, Emoji userProfiles, Bubbles bubbles) {
        // Assignments follow the parameter order; final fields must each be written exactly once,
        // here, or the class will not compile.
        this.settings = settings;
        this.appRepository = appRepository;
        this.notificationRepository = notificationRepository;
        this.widgetRepository = widgetRepository;
        this.searchController = searchController;
        this.gestureHandler = gestureHandler;
        this.wallpaperController = wallpaperController;
        this.clockController = clockController;
        this.mediaController = mediaController;
        this.weatherProvider = weatherProvider;
        this.calendarProvider = calendarProvider;
        this.shortcutRepository = shortcutRepository;
        this.folderRepository = folderRepository;
        this.permissionChecker = permissionChecker;
        this.iconLoader = iconLoader;
        this.themeController = themeController;
        this.hapticsController = hapticsController;
        this.eventTracker = eventTracker;
        this.userProfiles = userProfiles;
        this.bubbles = bubbles;
    }
}
