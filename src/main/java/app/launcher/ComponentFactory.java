/*
 * Turns one fixed integer into one of twenty-nine specific constructor calls, plus a fallback, so
 * a single Function2 class can stand in for many object-building lambdas. The index is set once at
 * construction and read by invoke. For the chosen branch, invoke casts its first argument to a
 * Koin Scope, resolves each constructor argument from that scope by class with no qualifier and no
 * parameters, and returns a newly constructed object. Several branches look up types that other
 * branches construct, such as HomeModel, SyncComponents, LauncherClock, Albums and
 * GroupsController. If those types are registered through this same class, resolving one product
 * can first run another branch. The class holds no state beyond the index, and every invoke call
 * constructs a new object.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontImporter;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

/**
 * Builds one launcher component from the container; {@code index} selects which component is created.
 */
public final class ComponentFactory implements Function2 {
    /**
     * Set once in the constructor and, being final, never reassigned. Values 0 to 28 select a
     * named branch in invoke. Every other int, such as 29, 100 or -1, falls through to the default
     * branch, which builds ScreenComponents.
     */
    public final int index;

    /**
     * No range check is done here, because out-of-range values are meaningful: they select the
     * default branch instead of failing.
     */
    public ComponentFactory(int index) {
        this.index = index;
    }

    /**
     * Takes the resolving scope first and the creation context second, matching the Koin
     * definition shape of Scope plus parameters in and instance out. The result is typed Object
     * because Function2 is implemented raw. If the first argument is not a Scope, the cast at the
     * top of every branch throws ClassCastException. If any lookup fails, the exception from
     * Scope.get propagates and nothing is returned, though dependencies resolved earlier in that
     * branch have already been created.
     */
    @Override
    public final Object invoke(Object scope, Object creationContext) {
        // Every branch ends in a return, so no case falls through into the next. Each branch
        // repeats the Scope cast because no code is shared before the switch.
        switch (index) {
            // HomeModel receives BadgeState, Context and Store in the same order they are
            // resolved. Case 4 looks HomeModel up again as one of DependencyHolder's inputs.
            case 0: {
                // The cast is needed because the raw Function2 signature delivers the scope as a
                // plain Object.
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                // Reflection.getOrCreateKotlinClass turns the Java Class into the KClass key that
                // Koin's Scope.get expects. The two nulls ask for the unqualified definition with
                // no injection parameters, so whatever definition is bound to BadgeState itself is
                // returned.
                BadgeState badgeState = (BadgeState) factoryCapture.get(Reflection.getOrCreateKotlinClass(BadgeState.class), null, null);
                Context context = (Context) factoryCapture.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Store store = (Store) factoryCapture.get(Reflection.getOrCreateKotlinClass(Store.class), null, null);
                HomeModel homeModel = new HomeModel(badgeState, context, store);
                return homeModel;
            }
            // Dependencies are fetched in one order (MarkerRegistry, UserProfileCache, Repository,
            // AppIconSizeProvider) but passed in another (Repository, AppIconSizeProvider,
            // MarkerRegistry, UserProfileCache). The lookup order only decides which dependency
            // the scope creates first. The argument order must match the PlaylistModel
            // constructor.
            case 1: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                MarkerRegistry markerRegistry = (MarkerRegistry) factoryCapture.get(Reflection.getOrCreateKotlinClass(MarkerRegistry.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) factoryCapture.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                Repository repository = (Repository) factoryCapture.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
                AppIconSizeProvider appIconSizeProvider = (AppIconSizeProvider) factoryCapture.get(Reflection.getOrCreateKotlinClass(AppIconSizeProvider.class), null, null);
                PlaylistModel playlistModel = new PlaylistModel(repository, appIconSizeProvider, markerRegistry, userProfileCache);
                return playlistModel;
            }
            // The CoroutineScope is looked up by type alone, so the local name appScope carries no
            // meaning to Koin; whatever definition is bound to CoroutineScope is handed to Sync.
            // Case 13 resolves Sync as one of Library's twenty inputs.
            case 2: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                TaskExecutor taskExecutor = (TaskExecutor) factoryCapture.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                CoroutineScope appScope = (CoroutineScope) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Sync sync = new Sync(taskExecutor, appScope);
                return sync;
            }
            // ScreenModel takes twenty dependencies, and each is resolved in exactly the position
            // it is later passed. A new constructor parameter therefore needs a lookup inserted at
            // the matching spot. Otherwise the compiler catches a type mismatch but not the
            // reordering of two arguments that share a type.
            case 3: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                NetworkState networkState = (NetworkState) factoryCapture.get(Reflection.getOrCreateKotlinClass(NetworkState.class), null, null);
                DeviceCompat deviceCompat = (DeviceCompat) factoryCapture.get(Reflection.getOrCreateKotlinClass(DeviceCompat.class), null, null);
                PlaceholderProvider placeholderProvider = (PlaceholderProvider) factoryCapture.get(Reflection.getOrCreateKotlinClass(PlaceholderProvider.class), null, null);
                Sorter sorter = (Sorter) factoryCapture.get(Reflection.getOrCreateKotlinClass(Sorter.class), null, null);
                MarkerRegistry markerRegistry = (MarkerRegistry) factoryCapture.get(Reflection.getOrCreateKotlinClass(MarkerRegistry.class), null, null);
                BackupAgent backupAgent = (BackupAgent) factoryCapture.get(Reflection.getOrCreateKotlinClass(BackupAgent.class), null, null);
                ScreenStackController screenStackController = (ScreenStackController) factoryCapture.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
                ConfigMarker configMarker = (ConfigMarker) factoryCapture.get(Reflection.getOrCreateKotlinClass(ConfigMarker.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                AudioTaskDefault audioTaskDefault = (AudioTaskDefault) factoryCapture.get(Reflection.getOrCreateKotlinClass(AudioTaskDefault.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) factoryCapture.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                Shortcuts shortcuts = (Shortcuts) factoryCapture.get(Reflection.getOrCreateKotlinClass(Shortcuts.class), null, null);
                ControllerRef controllerRef = (ControllerRef) factoryCapture.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null);
                AppList appList = (AppList) factoryCapture.get(Reflection.getOrCreateKotlinClass(AppList.class), null, null);
                Stats stats = (Stats) factoryCapture.get(Reflection.getOrCreateKotlinClass(Stats.class), null, null);
                MorningModeManager morningModeManager = (MorningModeManager) factoryCapture.get(Reflection.getOrCreateKotlinClass(MorningModeManager.class), null, null);
                ComponentRegistry componentRegistry = (ComponentRegistry) factoryCapture.get(Reflection.getOrCreateKotlinClass(ComponentRegistry.class), null, null);
                CallbackHook callbackHook = (CallbackHook) factoryCapture.get(Reflection.getOrCreateKotlinClass(CallbackHook.class), null, null);
                ServiceHolder serviceHolder = (ServiceHolder) factoryCapture.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null);
                ScreenMarker screenMarker = (ScreenMarker) factoryCapture.get(Reflection.getOrCreateKotlinClass(ScreenMarker.class), null, null);
                // Argument order mirrors the twenty lookups above it, from NetworkState through
                // ScreenMarker.
                ScreenModel screenModel = new ScreenModel(networkState, deviceCompat, placeholderProvider, sorter, markerRegistry, backupAgent, screenStackController, configMarker, activityLauncher, audioTaskDefault, taskExecutor, shortcuts, controllerRef, appList, stats, morningModeManager, componentRegistry, callbackHook, serviceHolder, screenMarker);
                return screenModel;
            }
            // DependencyHolder's nine inputs are resolved and passed in the same order. The last
            // one is HomeModel, the type case 0 constructs. When both come from this class,
            // building a DependencyHolder first runs case 0's BadgeState, Context and Store
            // lookups.
            case 4: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                FeatureSwitches featureSwitches = (FeatureSwitches) factoryCapture.get(Reflection.getOrCreateKotlinClass(FeatureSwitches.class), null, null);
                Folders folders = (Folders) factoryCapture.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null);
                DataHolder dataHolder = (DataHolder) factoryCapture.get(Reflection.getOrCreateKotlinClass(DataHolder.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) factoryCapture.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                Badges badges = (Badges) factoryCapture.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                ScreenStackController screenStackController = (ScreenStackController) factoryCapture.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
                Orientation orientation = (Orientation) factoryCapture.get(Reflection.getOrCreateKotlinClass(Orientation.class), null, null);
                Gestures gestures = (Gestures) factoryCapture.get(Reflection.getOrCreateKotlinClass(Gestures.class), null, null);
                // This lookup is what links DependencyHolder to case 0, so anything case 0 needs
                // must be resolvable before a DependencyHolder can exist.
                HomeModel homeModel = (HomeModel) factoryCapture.get(Reflection.getOrCreateKotlinClass(HomeModel.class), null, null);
                DependencyHolder dependencyHolder = new DependencyHolder(featureSwitches, folders, dataHolder, taskExecutor, badges, screenStackController, orientation, gestures, homeModel);
                return dependencyHolder;
            }
            // Inbox takes sixteen dependencies, resolved in the order passed. It sits at the top
            // of the deepest chain in this switch. Inbox needs DependencyHolder (case 4), which
            // needs HomeModel (case 0). Inbox also needs SyncComponents (case 6), which needs
            // LauncherClock (case 8). A single Inbox request can therefore run up to four other
            // branches.
            case 5: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                // CoroutineScope and CoroutineScopeHolder (fetched a few lines below) are separate
                // class keys and resolve to separate definitions.
                CoroutineScope appScope = (CoroutineScope) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) factoryCapture.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) factoryCapture.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Folders folders = (Folders) factoryCapture.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) factoryCapture.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) factoryCapture.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
                BroadcastHandler broadcastHandler = (BroadcastHandler) factoryCapture.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null);
                ScreenStackController screenStackController = (ScreenStackController) factoryCapture.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
                // SyncComponents is the product of case 6, so resolving it here pulls in that
                // branch's nine dependencies, including LauncherClock.
                SyncComponents syncComponents = (SyncComponents) factoryCapture.get(Reflection.getOrCreateKotlinClass(SyncComponents.class), null, null);
                BadgeState badgeState = (BadgeState) factoryCapture.get(Reflection.getOrCreateKotlinClass(BadgeState.class), null, null);
                PreferenceStore preferenceStore = (PreferenceStore) factoryCapture.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                ChunkFactory chunkFactory = (ChunkFactory) factoryCapture.get(Reflection.getOrCreateKotlinClass(ChunkFactory.class), null, null);
                SharedMarker sharedMarker = (SharedMarker) factoryCapture.get(Reflection.getOrCreateKotlinClass(SharedMarker.class), null, null);
                // DependencyHolder is the product of case 4. Resolving it also brings in HomeModel
                // from case 0.
                DependencyHolder dependencyHolder = (DependencyHolder) factoryCapture.get(Reflection.getOrCreateKotlinClass(DependencyHolder.class), null, null);
                Updates updates = (Updates) factoryCapture.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
                Inbox inbox = new Inbox(appScope, sharedPreferences, remoteConfig, folders, analyticsTracker, taskExecutor, coroutineScopeHolder, broadcastHandler, screenStackController, syncComponents, badgeState, preferenceStore, chunkFactory, sharedMarker, dependencyHolder, updates);
                return inbox;
            }
            // SyncComponents takes nine inputs in lookup order. Inbox in case 5 resolves it, so a
            // failure in any of these lookups also stops Inbox from being built.
            case 6: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                BadgeState badgeState = (BadgeState) factoryCapture.get(Reflection.getOrCreateKotlinClass(BadgeState.class), null, null);
                Updates updates = (Updates) factoryCapture.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
                CoroutineScope appScope = (CoroutineScope) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Badges badges = (Badges) factoryCapture.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                Database database = (Database) factoryCapture.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                ActionsHelper actionsHelper = (ActionsHelper) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) factoryCapture.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                // LauncherClock is the type case 8 constructs from Context, UserProfileCache,
                // LauncherSettings, Grid and LauncherMarker. Those five must therefore be
                // resolvable whenever SyncComponents is requested.
                LauncherClock launcherClock = (LauncherClock) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherClock.class), null, null);
                // PackageManager is taken from the scope by class like every other input, not
                // derived from a Context, so a definition bound to PackageManager must exist for
                // this branch to succeed.
                PackageManager packageManager = (PackageManager) factoryCapture.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null);
                SyncComponents syncComponents = new SyncComponents(badgeState, updates, appScope, badges, database, actionsHelper, taskExecutor, launcherClock, packageManager);
                return syncComponents;
            }
            // The smallest branch shape: one lookup, one constructor call. LauncherSettings is
            // shared with cases 8 and 14 and the default branch.
            case 7: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                LauncherSettings launcherSettings = (LauncherSettings) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherSettings.class), null, null);
                IntentHandler intentHandler = new IntentHandler(launcherSettings);
                return intentHandler;
            }
            // LauncherClock's five inputs are resolved and passed in the same order. This is the
            // type case 6 asks for when building SyncComponents.
            case 8: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                Context context = (Context) factoryCapture.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) factoryCapture.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                LauncherSettings launcherSettings = (LauncherSettings) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherSettings.class), null, null);
                Grid grid = (Grid) factoryCapture.get(Reflection.getOrCreateKotlinClass(Grid.class), null, null);
                LauncherMarker launcherMarker = (LauncherMarker) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherMarker.class), null, null);
                LauncherClock launcherClock = new LauncherClock(context, userProfileCache, launcherSettings, grid, launcherMarker);
                return launcherClock;
            }
            // Drafts receives ActivityLauncher, ScreenStackController, SharedPreferences and
            // ControllerRef in lookup order. SharedPreferences comes from the scope by type, so
            // every branch that asks for it gets the same binding.
            case 9: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                ActivityLauncher activityLauncher = (ActivityLauncher) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                ScreenStackController screenStackController = (ScreenStackController) factoryCapture.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) factoryCapture.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                ControllerRef controllerRef = (ControllerRef) factoryCapture.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null);
                Drafts drafts = new Drafts(activityLauncher, screenStackController, sharedPreferences, controllerRef);
                return drafts;
            }
            // GroupsController wraps a single Groups instance. The default branch resolves
            // GroupsController, and case 20 resolves Groups directly, so both can end up sharing
            // one Groups binding.
            case 10: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                Groups groups = (Groups) factoryCapture.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null);
                GroupsController groupsController = new GroupsController(groups);
                return groupsController;
            }
            // SearchResults is built from NetworkState and Contacts, passed in the order fetched.
            // NetworkState here is the same class key used in cases 3 and 17, unlike the Network2
            // of case 22.
            case 11: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                NetworkState networkState = (NetworkState) factoryCapture.get(Reflection.getOrCreateKotlinClass(NetworkState.class), null, null);
                Contacts contacts = (Contacts) factoryCapture.get(Reflection.getOrCreateKotlinClass(Contacts.class), null, null);
                SearchResults searchResults = new SearchResults(networkState, contacts);
                return searchResults;
            }
            // CalendarModel's nine inputs are resolved and passed in the same order.
            // AnimationState and CacheConfig are also requested by case 18 and case 24
            // respectively, so all three branches receive whatever those bindings return.
            case 12: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                SharedPreferences sharedPreferences = (SharedPreferences) factoryCapture.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
                BadgeState badgeState = (BadgeState) factoryCapture.get(Reflection.getOrCreateKotlinClass(BadgeState.class), null, null);
                AudioTaskDefault audioTaskDefault = (AudioTaskDefault) factoryCapture.get(Reflection.getOrCreateKotlinClass(AudioTaskDefault.class), null, null);
                ScreenStackController screenStackController = (ScreenStackController) factoryCapture.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
                Animations animations = (Animations) factoryCapture.get(Reflection.getOrCreateKotlinClass(Animations.class), null, null);
                AnimationState animationState = (AnimationState) factoryCapture.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null);
                CacheConfig cacheConfig = (CacheConfig) factoryCapture.get(Reflection.getOrCreateKotlinClass(CacheConfig.class), null, null);
                CalendarModel calendarModel = new CalendarModel(sharedPreferences, activityLauncher, coroutineScopeHolder, badgeState, audioTaskDefault, screenStackController, animations, animationState, cacheConfig);
                return calendarModel;
            }
            // Library takes twenty inputs in lookup order. Six of them are types other branches
            // construct: Sharing (28), Reader (24), Player (18), Sync (2), Stickers (26) and Emoji
            // (25). One Library request can therefore trigger those branches and, through them,
            // many more lookups.
            case 13: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                LauncherMarker launcherMarker = (LauncherMarker) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherMarker.class), null, null);
                AppActionsListener appActionsListener = (AppActionsListener) factoryCapture.get(Reflection.getOrCreateKotlinClass(AppActionsListener.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) factoryCapture.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                EventSource eventSource = (EventSource) factoryCapture.get(Reflection.getOrCreateKotlinClass(EventSource.class), null, null);
                AppStateRepo appStateRepo = (AppStateRepo) factoryCapture.get(Reflection.getOrCreateKotlinClass(AppStateRepo.class), null, null);
                WidgetController widgetController = (WidgetController) factoryCapture.get(Reflection.getOrCreateKotlinClass(WidgetController.class), null, null);
                ItemData itemData = (ItemData) factoryCapture.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) factoryCapture.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                Sharing sharing = (Sharing) factoryCapture.get(Reflection.getOrCreateKotlinClass(Sharing.class), null, null);
                Ads ads = (Ads) factoryCapture.get(Reflection.getOrCreateKotlinClass(Ads.class), null, null);
                // Reader is built by case 24 from seven inputs, including Comments and
                // CacheConfig.
                Reader reader = (Reader) factoryCapture.get(Reflection.getOrCreateKotlinClass(Reader.class), null, null);
                // Player is built by case 18, which itself needs WidgetController and ItemData,
                // the same classes this branch fetched a few lines above.
                Player player = (Player) factoryCapture.get(Reflection.getOrCreateKotlinClass(Player.class), null, null);
                CalendarFilterState calendarFilterState = (CalendarFilterState) factoryCapture.get(Reflection.getOrCreateKotlinClass(CalendarFilterState.class), null, null);
                Accounts accounts = (Accounts) factoryCapture.get(Reflection.getOrCreateKotlinClass(Accounts.class), null, null);
                MarkerRegistry markerRegistry = (MarkerRegistry) factoryCapture.get(Reflection.getOrCreateKotlinClass(MarkerRegistry.class), null, null);
                Sync sync = (Sync) factoryCapture.get(Reflection.getOrCreateKotlinClass(Sync.class), null, null);
                Stickers stickers = (Stickers) factoryCapture.get(Reflection.getOrCreateKotlinClass(Stickers.class), null, null);
                Emoji emoji = (Emoji) factoryCapture.get(Reflection.getOrCreateKotlinClass(Emoji.class), null, null);
                Bubbles bubbles = (Bubbles) factoryCapture.get(Reflection.getOrCreateKotlinClass(Bubbles.class), null, null);
                Library library = new Library(launcherMarker, appActionsListener, activityLauncher, analyticsTracker, eventSource, appStateRepo, widgetController, itemData, listenerRegistry, sharing, ads, reader, player, calendarFilterState, accounts, markerRegistry, sync, stickers, emoji, bubbles);
                return library;
            }
            // Tasks receives four inputs in lookup order. The local iconCacheHolder is typed
            // CustomIconDao, and the lookup key is that class, not the local's name.
            case 14: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                CustomIconDao iconCacheHolder = (CustomIconDao) factoryCapture.get(Reflection.getOrCreateKotlinClass(CustomIconDao.class), null, null);
                LauncherSettings launcherSettings = (LauncherSettings) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherSettings.class), null, null);
                Context context = (Context) factoryCapture.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                IconTimestampSource iconTimestampSource = (IconTimestampSource) factoryCapture.get(Reflection.getOrCreateKotlinClass(IconTimestampSource.class), null, null);
                Tasks tasks = new Tasks(iconCacheHolder, launcherSettings, context, iconTimestampSource);
                return tasks;
            }
            // Habits takes ActionsHelper, Database, AnalyticsTracker, a CoroutineScope and
            // ComponentCatalog in the order fetched.
            case 15: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                ActionsHelper actionsHelper = (ActionsHelper) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null);
                Database database = (Database) factoryCapture.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) factoryCapture.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                CoroutineScope appScope = (CoroutineScope) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ComponentCatalog componentCatalog = (ComponentCatalog) factoryCapture.get(Reflection.getOrCreateKotlinClass(ComponentCatalog.class), null, null);
                Habits habits = new Habits(actionsHelper, database, analyticsTracker, appScope, componentCatalog);
                return habits;
            }
            // Progress is built from a Goals instance, held in a local named apiClient, and an
            // Orientation. The key passed to Scope.get is Goals.class.
            case 16: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                Goals apiClient = (Goals) factoryCapture.get(Reflection.getOrCreateKotlinClass(Goals.class), null, null);
                Orientation orientation = (Orientation) factoryCapture.get(Reflection.getOrCreateKotlinClass(Orientation.class), null, null);
                Progress progress = new Progress(apiClient, orientation);
                return progress;
            }
            // This is the only branch whose product is built with a no-argument constructor. The
            // static read and the scope lookup both run before the new AppHelper is created.
            case 17: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                // Reading the static field makes sure AppHelper is initialised first.
                Object sharedHelper = AppHelper.helper;
                NetworkState networkState = (NetworkState) factoryCapture.get(Reflection.getOrCreateKotlinClass(NetworkState.class), null, null);
                AppHelper appHelper = new AppHelper();
                return appHelper;
            }
            // Player's seven inputs are resolved and passed in order. Case 13 resolves Player, so
            // these lookups also run whenever a Library is built through this class.
            case 18: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                Context context = (Context) factoryCapture.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                WidgetController widgetController = (WidgetController) factoryCapture.get(Reflection.getOrCreateKotlinClass(WidgetController.class), null, null);
                ItemData itemData = (ItemData) factoryCapture.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null);
                PlayerMarker playerMarker = (PlayerMarker) factoryCapture.get(Reflection.getOrCreateKotlinClass(PlayerMarker.class), null, null);
                AnimationState animationState = (AnimationState) factoryCapture.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null);
                ValueProvider valueProvider = (ValueProvider) factoryCapture.get(Reflection.getOrCreateKotlinClass(ValueProvider.class), null, null);
                Comments comments = (Comments) factoryCapture.get(Reflection.getOrCreateKotlinClass(Comments.class), null, null);
                Player player = new Player(context, widgetController, itemData, playerMarker, animationState, valueProvider, comments);
                return player;
            }
            // Favorites gets AppComponents, Database, Badges, UserProfileCache and ActionsHelper
            // in lookup order. AppComponents is a different class key from the ScreenComponents
            // built in the default branch.
            case 19: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                AppComponents appComponents = (AppComponents) factoryCapture.get(Reflection.getOrCreateKotlinClass(AppComponents.class), null, null);
                Database database = (Database) factoryCapture.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Badges badges = (Badges) factoryCapture.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) factoryCapture.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                ActionsHelper actionsHelper = (ActionsHelper) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null);
                Favorites favorites = new Favorites(appComponents, database, badges, userProfileCache, actionsHelper);
                return favorites;
            }
            // GridSize takes Groups and Artists. Groups is the same key case 10 wraps in
            // GroupsController.
            case 20: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                Groups groups = (Groups) factoryCapture.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null);
                Artists artists = (Artists) factoryCapture.get(Reflection.getOrCreateKotlinClass(Artists.class), null, null);
                GridSize gridSize = new GridSize(groups, artists);
                return gridSize;
            }
            // Albums' seven inputs are resolved and passed in order. Case 22 resolves Albums, so
            // SharedMarker and AudioTasks become indirect requirements of ComponentBundle.
            case 21: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                SharedPreferences sharedPreferences = (SharedPreferences) factoryCapture.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Badges badges = (Badges) factoryCapture.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                Repository repository = (Repository) factoryCapture.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
                AudioTasks audioTasks = (AudioTasks) factoryCapture.get(Reflection.getOrCreateKotlinClass(AudioTasks.class), null, null);
                SharedMarker sharedMarker = (SharedMarker) factoryCapture.get(Reflection.getOrCreateKotlinClass(SharedMarker.class), null, null);
                ActionsHelper actionsHelper = (ActionsHelper) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null);
                BroadcastHandler broadcastHandler = (BroadcastHandler) factoryCapture.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null);
                Albums albums = new Albums(sharedPreferences, badges, repository, audioTasks, sharedMarker, actionsHelper, broadcastHandler);
                return albums;
            }
            // ComponentBundle takes twelve inputs in lookup order. Through Albums (case 21) it
            // depends on SharedMarker, and directly it depends on Marker11. These are two distinct
            // class keys, so both must be bound.
            case 22: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                // The local named networkState is typed Network2, a different lookup key from the
                // NetworkState fetched in cases 3, 11 and 17. The two therefore resolve
                // independently.
                Network2 networkState = (Network2) factoryCapture.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null);
                Repository repository = (Repository) factoryCapture.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
                // FontImporter comes from the dralalio.launcher.text package, imported at the top of
                // the file. Database, used in cases 6, 15, 19 and the default branch, comes from
                // dralalio.launcher.savesystem.
                FontImporter fontImporter = (FontImporter) factoryCapture.get(Reflection.getOrCreateKotlinClass(FontImporter.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                ScreenStackController screenStackController = (ScreenStackController) factoryCapture.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
                // The local sharedMarker is a Marker11, not the SharedMarker class of cases 5 and
                // 21. Lookups use the class, so the local's name has no effect on what is
                // returned.
                Marker11 sharedMarker = (Marker11) factoryCapture.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null);
                SupportItem15 supportItem = (SupportItem15) factoryCapture.get(Reflection.getOrCreateKotlinClass(SupportItem15.class), null, null);
                AudioTaskDefault audioTaskDefault = (AudioTaskDefault) factoryCapture.get(Reflection.getOrCreateKotlinClass(AudioTaskDefault.class), null, null);
                ControllerRef controllerRef = (ControllerRef) factoryCapture.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null);
                Albums albums = (Albums) factoryCapture.get(Reflection.getOrCreateKotlinClass(Albums.class), null, null);
                DispatchOwner dispatchOwner = (DispatchOwner) factoryCapture.get(Reflection.getOrCreateKotlinClass(DispatchOwner.class), null, null);
                Codecs codecs = (Codecs) factoryCapture.get(Reflection.getOrCreateKotlinClass(Codecs.class), null, null);
                ComponentBundle componentBundle = new ComponentBundle(networkState, repository, fontImporter, activityLauncher, screenStackController, sharedMarker, supportItem, audioTaskDefault, controllerRef, albums, dispatchOwner, codecs);
                return componentBundle;
            }
            // Toasts receives six inputs in the order fetched. The local named audiobooks holds
            // the RetentionEventScheduler, which is the key actually looked up.
            case 23: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                SharedPreferences sharedPreferences = (SharedPreferences) factoryCapture.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Equalizer equalizer = (Equalizer) factoryCapture.get(Reflection.getOrCreateKotlinClass(Equalizer.class), null, null);
                AlarmScheduler alarmScheduler = (AlarmScheduler) factoryCapture.get(Reflection.getOrCreateKotlinClass(AlarmScheduler.class), null, null);
                UpdateTipManager updateTipManager = (UpdateTipManager) factoryCapture.get(Reflection.getOrCreateKotlinClass(UpdateTipManager.class), null, null);
                MarkerSettings markerSettings = (MarkerSettings) factoryCapture.get(Reflection.getOrCreateKotlinClass(MarkerSettings.class), null, null);
                RetentionEventScheduler audiobooks = (RetentionEventScheduler) factoryCapture.get(Reflection.getOrCreateKotlinClass(RetentionEventScheduler.class), null, null);
                Toasts toasts = new Toasts(sharedPreferences, equalizer, alarmScheduler, updateTipManager, markerSettings, audiobooks);
                return toasts;
            }
            // Reader's seven inputs are resolved and passed in order. Case 13 requests Reader for
            // Library, so these lookups also run as part of building a Library.
            case 24: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                Context context = (Context) factoryCapture.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                MarkerRegistry markerRegistry = (MarkerRegistry) factoryCapture.get(Reflection.getOrCreateKotlinClass(MarkerRegistry.class), null, null);
                BroadcastHandler broadcastHandler = (BroadcastHandler) factoryCapture.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null);
                CoroutineScope appScope = (CoroutineScope) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Comments comments = (Comments) factoryCapture.get(Reflection.getOrCreateKotlinClass(Comments.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) factoryCapture.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                CacheConfig cacheConfig = (CacheConfig) factoryCapture.get(Reflection.getOrCreateKotlinClass(CacheConfig.class), null, null);
                Reader reader = new Reader(context, markerRegistry, broadcastHandler, appScope, comments, analyticsTracker, cacheConfig);
                return reader;
            }
            // Emoji takes eleven inputs, resolved in the order passed. Case 13 resolves Emoji,
            // which makes DialogHost, PermissionChecker and Timers indirect requirements of
            // Library.
            case 25: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                TaskExecutor taskExecutor = (TaskExecutor) factoryCapture.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                CoroutineScope appScope = (CoroutineScope) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Context context = (Context) factoryCapture.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
                LauncherMarker launcherMarker = (LauncherMarker) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherMarker.class), null, null);
                DialogHost dialogHost = (DialogHost) factoryCapture.get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) factoryCapture.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) factoryCapture.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                Updates updates = (Updates) factoryCapture.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
                Timers timers = (Timers) factoryCapture.get(Reflection.getOrCreateKotlinClass(Timers.class), null, null);
                Emoji emoji = new Emoji(taskExecutor, appScope, context, coroutineScopeHolder, launcherMarker, dialogHost, permissionChecker, activityLauncher, listenerRegistry, updates, timers);
                return emoji;
            }
            // Stickers is built from a CoroutineScope, SharedPreferences and TaskExecutor in
            // lookup order. It is one of the six branch products that Library in case 13 pulls in.
            case 26: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                CoroutineScope appScope = (CoroutineScope) factoryCapture.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) factoryCapture.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) factoryCapture.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                Stickers stickers = new Stickers(appScope, sharedPreferences, taskExecutor);
                return stickers;
            }
            // Weather gets SharedPreferences, Context and DependencySnapshot. DependencySnapshot
            // is a separate key from the DependencyHolder built in case 4.
            case 27: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                SharedPreferences sharedPreferences = (SharedPreferences) factoryCapture.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Context context = (Context) factoryCapture.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                DependencySnapshot dependencySnapshot = (DependencySnapshot) factoryCapture.get(Reflection.getOrCreateKotlinClass(DependencySnapshot.class), null, null);
                Weather weather = new Weather(sharedPreferences, context, dependencySnapshot);
                return weather;
            }
            // Sharing is built from one LauncherButtonFactory, held in a local named
            // launcherButton. Case 13 resolves Sharing for Library.
            case 28: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                LauncherButtonFactory launcherButton = (LauncherButtonFactory) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherButtonFactory.class), null, null);
                Sharing sharing = new Sharing(launcherButton);
                return sharing;
            }
            // This branch catches every index outside 0 to 28, for example 29 or -5, and builds
            // ScreenComponents. Because it also returns, every path through the switch ends in a
            // return, which is why nothing follows the switch. Replacing it with a numbered case
            // would leave invoke without a return on the remaining path, which Java rejects at
            // compile time.
            default: {
                Scope factoryCapture = (Scope) scope;
                Object parameters = creationContext;
                Context context = (Context) factoryCapture.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Database database = (Database) factoryCapture.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) factoryCapture.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                Badges badges = (Badges) factoryCapture.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) factoryCapture.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) factoryCapture.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null);
                Filters filters = (Filters) factoryCapture.get(Reflection.getOrCreateKotlinClass(Filters.class), null, null);
                LauncherSettings launcherSettings = (LauncherSettings) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherSettings.class), null, null);
                Mirrors mirrors = (Mirrors) factoryCapture.get(Reflection.getOrCreateKotlinClass(Mirrors.class), null, null);
                Gallery gallery = (Gallery) factoryCapture.get(Reflection.getOrCreateKotlinClass(Gallery.class), null, null);
                Sensors sensors = (Sensors) factoryCapture.get(Reflection.getOrCreateKotlinClass(Sensors.class), null, null);
                Orientation orientation = (Orientation) factoryCapture.get(Reflection.getOrCreateKotlinClass(Orientation.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) factoryCapture.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                WebSearchSuggestions webSearchSuggestions = (WebSearchSuggestions) factoryCapture.get(Reflection.getOrCreateKotlinClass(WebSearchSuggestions.class), null, null);
                // The local storeActivity holds a Store, the same class key case 0 passes to
                // HomeModel.
                Store storeActivity = (Store) factoryCapture.get(Reflection.getOrCreateKotlinClass(Store.class), null, null);
                ComponentIndex componentIndex = (ComponentIndex) factoryCapture.get(Reflection.getOrCreateKotlinClass(ComponentIndex.class), null, null);
                LauncherMarker launcherMarker = (LauncherMarker) factoryCapture.get(Reflection.getOrCreateKotlinClass(LauncherMarker.class), null, null);
                Notifications notifications = (Notifications) factoryCapture.get(Reflection.getOrCreateKotlinClass(Notifications.class), null, null);
                ItemBuilder itemBuilderStore = (ItemBuilder) factoryCapture.get(Reflection.getOrCreateKotlinClass(ItemBuilder.class), null, null);
                // GroupsController is the type case 10 builds from Groups, so that branch's lookup
                // can run as part of this one.
                GroupsController groupsController = (GroupsController) factoryCapture.get(Reflection.getOrCreateKotlinClass(GroupsController.class), null, null);
                DownloadManager downloadManager = (DownloadManager) factoryCapture.get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) factoryCapture.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) factoryCapture.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                // Twenty-three arguments are passed in the same order as the lookups above, from
                // Context through ActivityLauncher. Keeping the two lists aligned makes a new
                // constructor parameter easy to place.
                ScreenComponents screenComponents = new ScreenComponents(
                        context, database, taskExecutor, badges, userProfileCache, permissionChecker, filters,
                        launcherSettings, mirrors, gallery, sensors, orientation, errorReporter, webSearchSuggestions, storeActivity, componentIndex, launcherMarker, notifications, itemBuilderStore,
                        groupsController, downloadManager, analyticsTracker, activityLauncher);
                return screenComponents;
            }
        }
    }
}
