/*
 * Builds launcher service objects for a Koin container. Each InstanceFactory holds a kind, and
 * that kind picks the one constructor invoke will call. On each call the first argument is cast to
 * the Koin Scope. Every dependency is then fetched from that scope by its Kotlin class, with no
 * qualifier and no parameters, and passed by position to the constructor. Some types built here
 * are also fetched as dependencies by other kinds: BillingQuery, DiscoverySurveyChecker,
 * ShortcutAnimator, ShortcutFilter, IconPackSuspendAction and NotificationHelper. So where the
 * container's definition for such a type is this factory, resolving one kind nests the
 * construction of another. Kind 26 is the only branch that does more work after construction: it
 * reads two preference flags and registers the new object for preference changes.
 */
package app.launcher;

import android.content.Context;
import app.ProductRepository;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A Koin definition is a function of a Scope and a ParametersHolder, which is the Function2 shape
 * this class implements in raw form. Arguments arrive as Object and the result leaves as Object,
 * so a wrong argument type shows up only as a ClassCastException when invoke runs, not when the
 * code is built.
 */
public final class InstanceFactory implements Function2 {
    /**
     * Chooses the branch of invoke. The values 0 to 27 each build their own type. Every other
     * value, negative or 28 and above, falls to the default branch and builds a
     * NotificationHelper. The field is final, so an instance always builds the same type for its
     * whole life.
     */
    public final int kind;
    /**
     * Accepts any int without a range check. A kind outside 0 to 27 raises no error here; it only
     * shows up later, because invoke returns a NotificationHelper for it.
     */
    public InstanceFactory(int kind) { this.kind = kind; }

    // Each kind resolves its dependencies from the container and builds one instance.
    @Override
    public Object invoke(Object scope, Object args) {
        // Every branch starts the same way. The first argument must be a Scope and the second a
        // ParametersHolder or null, or the cast throws before any lookup runs. Each get asks the
        // scope for an instance of the named class, and a lookup the container cannot satisfy
        // throws. That abandons the branch, so the lookups after it never run and nothing is
        // returned. The order of the get calls only decides which dependency is created first; the
        // constructor call still places them in its own parameter order.
        switch (kind) {
            // Mailer takes the SheetHost first and the RemoteConfig second, the reverse of the
            // order in which the two are fetched. Swapping the constructor arguments would not
            // match the constructor's parameter types.
            case 0: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                SheetHost sheetHost = (SheetHost) container.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                return new Mailer(sheetHost, remoteConfig);
            }
            // Needs a single AuthService. The BillingQuery built here is the same type kind 16
            // fetches from the container, so a failure in this branch can surface as a failure of
            // kind 16 and, through it, of kind 17.
            case 1: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                return new BillingQuery(authService);
            }
            // UsageBreakerSurvey gets ten dependencies, passed in the order they are fetched. Like
            // many other kinds, it requests CoroutineScope, SharedPreferences and RemoteConfig.
            // Whether those are one shared object across kinds is decided by how the container
            // defines them, not by this factory.
            case 2: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                MetricsSource metricsSource = (MetricsSource) container.get(Reflection.getOrCreateKotlinClass(MetricsSource.class), null, null);
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                SurveyRepository surveyRepository = (SurveyRepository) container.get(Reflection.getOrCreateKotlinClass(SurveyRepository.class), null, null);
                ServiceHolder serviceHolder = (ServiceHolder) container.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                Ads ads = (Ads) container.get(Reflection.getOrCreateKotlinClass(Ads.class), null, null);
                return new UsageBreakerSurvey(coroutineScope2, preferences, remoteConfig, metricsSource, authService, surveyRepository, serviceHolder, taskExecutor, listenerRegistry, ads);
            }
            // PlaceholderHelper is built with no arguments, but the CoroutineScope lookup still
            // runs first. This kind therefore succeeds only when the container can supply a
            // CoroutineScope, and any side effect of creating that scope happens before the helper
            // exists.
            case 3: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                return new PlaceholderHelper();
            }
            // WellbeingInitiativeController gets twelve dependencies, handed over in the order
            // they are fetched. They include both Updates and PermissionPrefs, which kind 22 and
            // the default branch also request.
            case 4: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                Marker4 marker4 = (Marker4) container.get(Reflection.getOrCreateKotlinClass(Marker4.class), null, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Updates updates = (Updates) container.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
                PermissionPrefs permissionPrefs = (PermissionPrefs) container.get(Reflection.getOrCreateKotlinClass(PermissionPrefs.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Marker11 marker11 = (Marker11) container.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null);
                IconPackController iconPackController = (IconPackController) container.get(Reflection.getOrCreateKotlinClass(IconPackController.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) container.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null);
                ConfigProvider configProvider = (ConfigProvider) container.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                Folders folders = (Folders) container.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null);
                return new WellbeingInitiativeController(authService, analytics3, marker4, coroutineScope2, updates, permissionPrefs, preferences, marker11, iconPackController, permissionChecker, configProvider, folders);
            }
            // ShortcutIconCache needs an IconPackSuspendAction, the type kind 6 builds. That type
            // in turn needs a ShortcutFilter, the type kind 12 builds. When the container sends
            // those types to this factory, building kind 5 means building a chain three levels
            // deep.
            case 5: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                AudioTaskC audioTaskC = (AudioTaskC) container.get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null);
                Context appContext = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                // The local named dataSource2 holds the resolved IconPackSuspendAction, which is
                // passed as the fourth and last constructor argument. When editing, go by its
                // type, not by its name.
                IconPackSuspendAction dataSource2 = (IconPackSuspendAction) container.get(Reflection.getOrCreateKotlinClass(IconPackSuspendAction.class), null, null);
                return new ShortcutIconCache(audioTaskC, appContext, userProfileCache, dataSource2);
            }
            // IconPackSuspendAction receives ten constructor arguments. These include the
            // ShortcutFilter built by kind 12 and, last, a DataSource. Both the AudioTaskC and the
            // AppIconSizeProvider are fetched here as well as in kind 12.
            case 6: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                BroadcastHandler broadcastHandler = (BroadcastHandler) container.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null);
                Badges badges = (Badges) container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                DialogHost dialogHost = (DialogHost) container.get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null);
                EmptyMarker7 emptyMarker7 = (EmptyMarker7) container.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
                AudioTaskC audioTaskC = (AudioTaskC) container.get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null);
                AppIconSizeProvider appIconSizeProvider = (AppIconSizeProvider) container.get(Reflection.getOrCreateKotlinClass(AppIconSizeProvider.class), null, null);
                ShortcutFilter shortcutFilter = (ShortcutFilter) container.get(Reflection.getOrCreateKotlinClass(ShortcutFilter.class), null, null);
                Context appContext = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                DataSource dataSource = (DataSource) container.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null);
                return new IconPackSuspendAction(authService, broadcastHandler, badges, taskExecutor, dialogHost, emptyMarker7, audioTaskC, appIconSizeProvider, shortcutFilter, dataSource);
            }
            // Notifications takes an AuthService and then a ProductRepository from the app
            // package. The local holding the second value is named dialogHost, but its declared
            // type is ProductRepository, not DialogHost.
            case 7: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                ProductRepository dialogHost = (ProductRepository) container.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
                return new Notifications(authService, dialogHost);
            }
            // UpdateTipManager gets seven dependencies in the order they are fetched. They include
            // the application Context and an ActivityLauncher; kind 22 also fetches an
            // ActivityLauncher.
            case 8: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                Context appContext = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                return new UpdateTipManager(remoteConfig, listenerRegistry, appContext, coroutineScope2, activityLauncher, preferences, analytics3);
            }
            // This is the largest branch: seventeen dependencies for ScreenStackController.
            // Several locals have names that differ from their types. activityLauncher holds a
            // ColorPrefs, layoutSource a ScreenDependencies, authService a CoroutineScopeHolder
            // and pageSource a TileOptions. Any edit to the argument list should follow these
            // declared types, not the variable names.
            case 9: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                Library library = (Library) container.get(Reflection.getOrCreateKotlinClass(Library.class), null, null);
                FiveTuple fiveTuple = (FiveTuple) container.get(Reflection.getOrCreateKotlinClass(FiveTuple.class), null, null);
                ThemeSource themeSource = (ThemeSource) container.get(Reflection.getOrCreateKotlinClass(ThemeSource.class), null, null);
                DataHolder3 dataHolder3 = (DataHolder3) container.get(Reflection.getOrCreateKotlinClass(DataHolder3.class), null, null);
                MediaSnapshotHolder mediaSnapshotHolder = (MediaSnapshotHolder) container.get(Reflection.getOrCreateKotlinClass(MediaSnapshotHolder.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                ColorPrefs activityLauncher = (ColorPrefs) container.get(Reflection.getOrCreateKotlinClass(ColorPrefs.class), null, null);
                FeedSource feedSource = (FeedSource) container.get(Reflection.getOrCreateKotlinClass(FeedSource.class), null, null);
                ScreenDependencies layoutSource = (ScreenDependencies) container.get(Reflection.getOrCreateKotlinClass(ScreenDependencies.class), null, null);
                ChunkFactory chunkFactory = (ChunkFactory) container.get(Reflection.getOrCreateKotlinClass(ChunkFactory.class), null, null);
                AppActionsListener appActionsListener = (AppActionsListener) container.get(Reflection.getOrCreateKotlinClass(AppActionsListener.class), null, null);
                CoroutineScopeHolder authService = (CoroutineScopeHolder) container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
                TileOptions pageSource = (TileOptions) container.get(Reflection.getOrCreateKotlinClass(TileOptions.class), null, null);
                Animations animations = (Animations) container.get(Reflection.getOrCreateKotlinClass(Animations.class), null, null);
                ControllerRef controllerRef = (ControllerRef) container.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null);
                AppStateRepo appStateRepo = (AppStateRepo) container.get(Reflection.getOrCreateKotlinClass(AppStateRepo.class), null, null);
                Marker3 marker3 = (Marker3) container.get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null);
                return new ScreenStackController(library, fiveTuple, themeSource, dataHolder3, mediaSnapshotHolder, taskExecutor, activityLauncher, feedSource, layoutSource, chunkFactory, appActionsListener, authService, pageSource, animations, controllerRef, appStateRepo, marker3);
            }
            // ContinuationOwner gets twelve dependencies, and both Analytics3 and Analytics are
            // fetched. The Analytics value sits in a local named appInfoManager and is passed
            // eleventh, just before the RemoteConfig. A change that mixes up the two analytics
            // types would fail only at the cast.
            case 10: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                InviteHandler inviteHandler = (InviteHandler) container.get(Reflection.getOrCreateKotlinClass(InviteHandler.class), null, null);
                SheetHost sheetHost = (SheetHost) container.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) container.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                Context appContext = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                AccessDeniedNavigator accessDeniedNavigator = (AccessDeniedNavigator) container.get(Reflection.getOrCreateKotlinClass(AccessDeniedNavigator.class), null, null);
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) container.get(Reflection.getOrCreateKotlinClass(AnalyticsConfig.class), null, null);
                SuspendAction suspendAction = (SuspendAction) container.get(Reflection.getOrCreateKotlinClass(SuspendAction.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                Analytics appInfoManager = (Analytics) container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                return new ContinuationOwner(authService, inviteHandler, sheetHost, coroutineScope2, errorReporter, appContext, accessDeniedNavigator, analyticsConfig, suspendAction, analytics3, appInfoManager, remoteConfig);
            }
            // HomeScreenLoader gets seven dependencies in the order they are fetched, starting
            // with the application Context. Its Orientation and ErrorReporter are also requested
            // by kinds 14, 15 and 10.
            case 11: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                Context appContext = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                Theme2 theme2 = (Theme2) container.get(Reflection.getOrCreateKotlinClass(Theme2.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                ActionsHelper actionsHelper = (ActionsHelper) container.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null);
                Orientation orientation = (Orientation) container.get(Reflection.getOrCreateKotlinClass(Orientation.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) container.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                return new HomeScreenLoader(appContext, authService, theme2, taskExecutor, actionsHelper, orientation, errorReporter);
            }
            // ShortcutFilter is built here from eleven dependencies. Kind 6 requests this type, so
            // when the container routes it here, a failed lookup in this branch also makes kind 6
            // fail, and through kind 6, kind 5.
            case 12: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                Marker11 marker11 = (Marker11) container.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null);
                AppIconSizeProvider appIconSizeProvider = (AppIconSizeProvider) container.get(Reflection.getOrCreateKotlinClass(AppIconSizeProvider.class), null, null);
                Analytics analytics = (Analytics) container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                AudioTaskC audioTaskC = (AudioTaskC) container.get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                ActionsHelper actionsHelper = (ActionsHelper) container.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null);
                BroadcastHandler broadcastHandler = (BroadcastHandler) container.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                return new ShortcutFilter(marker11, appIconSizeProvider, analytics, analytics3, authService, preferences, audioTaskC, userProfileCache, actionsHelper, broadcastHandler, taskExecutor);
            }
            // ShortcutSelector gets six dependencies in the order they are fetched, with a
            // SuspendAction and SharedPreferences last. Kind 10 also uses the same
            // AccessDeniedNavigator and SuspendAction types.
            case 13: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                SheetHost sheetHost = (SheetHost) container.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                AccessDeniedNavigator accessDeniedNavigator = (AccessDeniedNavigator) container.get(Reflection.getOrCreateKotlinClass(AccessDeniedNavigator.class), null, null);
                DialogHost dialogHost = (DialogHost) container.get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null);
                SuspendAction suspendAction = (SuspendAction) container.get(Reflection.getOrCreateKotlinClass(SuspendAction.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                return new ShortcutSelector(listenerRegistry, sheetHost, accessDeniedNavigator, dialogHost, suspendAction, preferences);
            }
            // PreferenceStore gets five dependencies in the order they are fetched. It shares the
            // PrefsListener type with kind 15, which passes that type in the same last position.
            case 14: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Orientation orientation = (Orientation) container.get(Reflection.getOrCreateKotlinClass(Orientation.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                PrefsListener prefsListener = (PrefsListener) container.get(Reflection.getOrCreateKotlinClass(PrefsListener.class), null, null);
                return new PreferenceStore(authService, remoteConfig, orientation, analytics3, prefsListener);
            }
            // DefaultLauncherReminder gets six dependencies, starting with SharedPreferences and
            // ending with PrefsListener, as in kind 14.
            case 15: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                Orientation orientation = (Orientation) container.get(Reflection.getOrCreateKotlinClass(Orientation.class), null, null);
                PrefsListener prefsListener = (PrefsListener) container.get(Reflection.getOrCreateKotlinClass(PrefsListener.class), null, null);
                return new DefaultLauncherReminder(preferences, coroutineScope2, listenerRegistry, authService, orientation, prefsListener);
            }
            // DiscoverySurveyChecker takes the BillingQuery that kind 1 builds, and kind 17 then
            // fetches a DiscoverySurveyChecker. Kinds 1, 16 and 17 therefore form a chain in which
            // each needs the type built by the one before.
            case 16: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                BillingQuery billingQuery = (BillingQuery) container.get(Reflection.getOrCreateKotlinClass(BillingQuery.class), null, null);
                return new DiscoverySurveyChecker(authService, preferences, analytics3, billingQuery);
            }
            // SurveyPolicy receives the DiscoverySurveyChecker as its fifth and last argument,
            // after ListenerRegistry, SharedPreferences, RemoteConfig and CoroutineScope.
            case 17: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                DiscoverySurveyChecker discoverySurveyChecker = (DiscoverySurveyChecker) container.get(Reflection.getOrCreateKotlinClass(DiscoverySurveyChecker.class), null, null);
                return new SurveyPolicy(listenerRegistry, preferences, remoteConfig, coroutineScope2, discoverySurveyChecker);
            }
            // For ShortcutPreview, the local named authService holds a CoroutineScopeHolder, the
            // same type that kind 9 passes under that name. It goes in second, between
            // SharedPreferences and WebSearchSuggestions.
            case 18: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                CoroutineScopeHolder authService = (CoroutineScopeHolder) container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
                WebSearchSuggestions webSearchSuggestions = (WebSearchSuggestions) container.get(Reflection.getOrCreateKotlinClass(WebSearchSuggestions.class), null, null);
                return new ShortcutPreview(preferences, authService, webSearchSuggestions);
            }
            // ChunkReader takes PrimaryHolder, AuthService and AppStateRepo in the order they are
            // fetched. Kind 9 also requests the AppStateRepo type.
            case 19: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                PrimaryHolder primaryHolder = (PrimaryHolder) container.get(Reflection.getOrCreateKotlinClass(PrimaryHolder.class), null, null);
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                AppStateRepo appStateRepo = (AppStateRepo) container.get(Reflection.getOrCreateKotlinClass(AppStateRepo.class), null, null);
                return new ChunkReader(primaryHolder, authService, appStateRepo);
            }
            // ShortcutTheme takes as its last argument a ShortcutAnimator, the type that kind 21
            // builds.
            case 20: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                Folders folders = (Folders) container.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null);
                ShortcutAnimator shortcutAnimator = (ShortcutAnimator) container.get(Reflection.getOrCreateKotlinClass(ShortcutAnimator.class), null, null);
                return new ShortcutTheme(coroutineScope2, listenerRegistry, folders, shortcutAnimator);
            }
            // ShortcutAnimator needs only AuthService, Folders and Analytics3, none of which this
            // factory builds. That puts it at the bottom of the chain that kind 20 starts.
            case 21: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                Folders folders = (Folders) container.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                return new ShortcutAnimator(authService, folders, analytics3);
            }
            // ShortcutTypeD gets nine dependencies in the order they are fetched, including
            // EmptyMarker7, SupportItem14, SettingsTarget and Updates.
            case 22: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                EmptyMarker7 emptyMarker7 = (EmptyMarker7) container.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                SupportItem14 supportItem14 = (SupportItem14) container.get(Reflection.getOrCreateKotlinClass(SupportItem14.class), null, null);
                SettingsTarget settingsTarget = (SettingsTarget) container.get(Reflection.getOrCreateKotlinClass(SettingsTarget.class), null, null);
                Updates updates = (Updates) container.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                return new ShortcutTypeD(preferences, emptyMarker7, listenerRegistry, activityLauncher, supportItem14, settingsTarget, updates, coroutineScope2, remoteConfig);
            }
            // ShortcutTypeE and kind 24's ShortcutTypeF fetch the same ConstantsHolder2 and
            // Marker2 pair, but pass it at different positions. Here the pair is fifth and sixth;
            // in kind 24 it is third and fourth.
            case 23: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Marker11 marker11 = (Marker11) container.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null);
                ConstantsHolder2 constantsHolder2 = (ConstantsHolder2) container.get(Reflection.getOrCreateKotlinClass(ConstantsHolder2.class), null, null);
                Marker2 marker2 = (Marker2) container.get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                return new ShortcutTypeE(coroutineScope2, preferences, remoteConfig, marker11, constantsHolder2, marker2, listenerRegistry);
            }
            // ShortcutTypeF takes the same dependency set as kind 23 minus Marker11, with
            // SharedPreferences first and CoroutineScope moved to fifth place.
            case 24: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                ConstantsHolder2 constantsHolder2 = (ConstantsHolder2) container.get(Reflection.getOrCreateKotlinClass(ConstantsHolder2.class), null, null);
                Marker2 marker2 = (Marker2) container.get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                return new ShortcutTypeF(preferences, remoteConfig, constantsHolder2, marker2, coroutineScope2, listenerRegistry);
            }
            // AlarmReceiver gets four dependencies in the order they are fetched, starting with
            // EmptyMarker9 and ending with a CoroutineScope.
            case 25: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                EmptyMarker9 emptyMarker9 = (EmptyMarker9) container.get(Reflection.getOrCreateKotlinClass(EmptyMarker9.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                return new AlarmReceiver(emptyMarker9, preferences, listenerRegistry, coroutineScope2);
            }
            // This is the only branch that fetches a dependency and then sets up the result
            // itself, rather than just passing every fetched dependency to a constructor.
            case 26: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // DeviceConfig is built with no arguments. Its two public flags are then set
                // directly from SharedPreferences.
                DeviceConfig deviceConfig = new DeviceConfig();
                // getBoolean returns the stored value for this key, or true when the key has never
                // been written. On a fresh install, for example, both flags come out true. If the
                // key holds a value that is not a boolean, getBoolean throws ClassCastException,
                // and no DeviceConfig is returned.
                deviceConfig.use2cLayoutOnLargeScreen = preferences.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
                // The second key follows the same rule: when it is absent the flag is true, and a
                // stored false is read back as false.
                deviceConfig.homeWidgetTwoColumnsOnLargeScreen = preferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
                // The call's parameter type requires DeviceConfig to be a
                // SharedPreferences.OnSharedPreferenceChangeListener. Both flags are read before
                // this registration, so their first values come from the reads above, not from a
                // callback. SharedPreferences keeps only a weak reference to its listeners, so
                // updates keep arriving only while something else holds the returned object.
                preferences.registerOnSharedPreferenceChangeListener(deviceConfig);
                // The object is returned only after registration, so the container receives it
                // already tracking preference changes.
                return deviceConfig;
            }
            // BackupAgent takes a NotificationHelper, the type the default branch builds. The
            // local that holds it is named digestBuilder, and it is passed as the second argument.
            case 27: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                Marker3 marker3 = (Marker3) container.get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null);
                NotificationHelper digestBuilder = (NotificationHelper) container.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                CoroutineScope coroutineScope2 = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                return new BackupAgent(marker3, digestBuilder, listenerRegistry, coroutineScope2);
            }
            // Every kind outside 0 to 27 reaches this branch; kind 28 and kind -1 both build a
            // NotificationHelper here. It resolves nine dependencies and is the only branch that
            // uses the Database type.
            default: {
                Scope container = (Scope) scope;
                ParametersHolder context = (ParametersHolder) args;
                Marker3 marker3 = (Marker3) container.get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null);
                AuthService authService = (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                Database database = (Database) container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                Context appContext = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Updates updates = (Updates) container.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
                Badges badges = (Badges) container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                return new NotificationHelper(marker3, authService, analytics3, database, userProfileCache, appContext, updates, badges, remoteConfig);
            }
        }
    }
}
