package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.R;

/**
 * The home screen (backdrop) that LauncherInitializer builds from the Library: the list of home
 * items (hsiList) shown through its adapter, the media player tile and the most-used tutorial.
 */
public final class HomeWidgetsFragment extends SesameConfig implements ItemProvider {
    public final ItemAdapter itemAdapter;
    public final ThemeSource transitionType;
    public final LauncherMarker settings;
    public final AppActionsListener appRepository;
    public final ActivityLauncher notificationRepository;
    public final AnalyticsTracker widgetRepository;
    public final EventSource searchController;
    public final AppStateRepo gestureHandler;
    public final WidgetController wallpaperController;
    public final ItemData clockController;
    public final ListenerRegistry setMediaPlayer;
    public final ListenerRegistry tutorialHost;
    public final Sharing weatherProvider;
    public final Ads updateMostUsed;
    public final Reader shortcutRepository;
    public final Player folderRepository;
    public final CalendarFilterState permissionChecker;
    public final MarkerRegistry themeController;
    public final Sync hapticsController;
    public final Stickers eventTracker;
    public final Emoji userProfiles;
    public final ArrayList hsiList = new ArrayList();
    public PackageWidgetFilter hasWidgetFromPackage;
    public MediaPermissionController permissionController;
    public WidgetAdapter adapter;
    public int currentId;
    public boolean showMostUsedTutorial;
    public boolean mediaPlayerDisabled;
    public ActiveSession mediaSession;
    // The show call queued until the widget view it points at exists; cleared when it runs.
    public Function1 pendingTutorial;

    public HomeWidgetsFragment(ItemAdapter itemAdapter, ThemeSource transitionType, LauncherMarker settings,
            AppActionsListener appRepository, ActivityLauncher notificationRepository, AnalyticsTracker widgetRepository,
            EventSource searchController, AppStateRepo gestureHandler, WidgetController wallpaperController,
            ItemData clockController, ListenerRegistry mediaController, Sharing weatherProvider, Ads calendarProvider,
            Reader shortcutRepository, Player folderRepository, CalendarFilterState permissionChecker, Accounts iconLoader,
            MarkerRegistry themeController, Sync hapticsController, Stickers eventTracker, Emoji userProfiles) {
        super(iconLoader, HomeScreenMode.HOME, null, 0);
        this.itemAdapter = itemAdapter;
        this.transitionType = transitionType;
        this.settings = settings;
        this.appRepository = appRepository;
        this.notificationRepository = notificationRepository;
        this.widgetRepository = widgetRepository;
        this.searchController = searchController;
        this.gestureHandler = gestureHandler;
        this.wallpaperController = wallpaperController;
        this.clockController = clockController;
        this.setMediaPlayer = mediaController;
        this.tutorialHost = mediaController;
        this.weatherProvider = weatherProvider;
        this.updateMostUsed = calendarProvider;
        this.shortcutRepository = shortcutRepository;
        this.folderRepository = folderRepository;
        this.permissionChecker = permissionChecker;
        this.themeController = themeController;
        this.hapticsController = hapticsController;
        this.eventTracker = eventTracker;
        this.userProfiles = userProfiles;
        mediaController.host = this;
    }

    public final boolean isReady() {
        return this.isAttached() && this.adapter != null;
    }

    @Override
    public final List getChildren() {
        return this.hsiList;
    }

    // Mode 1 inserts the item, mode 2 removes it.
    public final void updateItem(ItemViewType item, int mode) {
        if (item == null) {
            return;
        }
        if (mode == 1) {
            this.hsiList.add(item);
        } else if (mode == 2) {
            this.hsiList.remove(item);
        }
        this.reload();
    }

    // The media player tile follows the active session unless a dialog has disabled it.
    public final void updateMediaPlayer(ActiveSession session) {
        this.mediaSession = this.mediaPlayerDisabled ? null : session;
        this.reload();
    }

    public final void scrollToSelected() {
        this.reload();
    }

    public final void updateAllWidgets(WidgetKey key, List values) {
        this.reload();
    }

    // Turns the most-used explanation on and hands it to the tutorial host, which inserts its entry
    // into the home list.
    public final void showMostUsedTutorial(WidgetView anchor, int mode) {
        this.showMostUsedTutorial = true;
        this.tutorialHost.update(BatchEvent.MOST_USED_EXPLANATION, this);
    }

    @Override
    public final boolean accepts(BatchEvent event) {
        return event == BatchEvent.MOST_USED_EXPLANATION && this.showMostUsedTutorial;
    }

    @Override
    public final ItemViewType provide(BatchEvent event, ProviderCallback callback) {
        return new BatchActionResult(event, callback.context.getText(R.string.most_used_apps_last_7_days), null, 0, null);
    }
}
