package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * Builds one object per creation request; the int kind picks which type is built, and every
 * dependency comes from the container passed in as scope.
 */
public final class InstanceFactory implements InstanceDefinition {
    public final int kind;
    /**
     * The kind is fixed at construction, so one factory instance always builds the same type.
     * Kinds 0 to 27 have their own case, and any other value falls through to the default branch.
     */
    public InstanceFactory(int kind) { this.kind = kind; }

    // Each kind resolves its dependencies from the container and builds one instance.
    @Override
    public Object create(Object scope, Object args) {
        // Each case resolves only what its constructor takes, so adding a constructor parameter
        // means adding a matching resolve here.
        switch (kind) {
            case 0: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                SheetHost sheetHost = (SheetHost) container.resolve(TypeKeys.keyOf(SheetHost.class), null, null);
                // The constructor takes the sheet host first, though the remote config is resolved
                // first.
                return new SupportMailer(sheetHost, remoteConfig);
            }
            case 1: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                // The object built here is what kind 16 resolves as BillingQuery.
                return new BillingQuery(authService);
            }
            case 2: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                MetricsSource metricsSource = (MetricsSource) container.resolve(TypeKeys.keyOf(MetricsSource.class), null, null);
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                SurveyRepository surveyRepository = (SurveyRepository) container.resolve(TypeKeys.keyOf(SurveyRepository.class), null, null);
                ServiceHolder serviceHolder = (ServiceHolder) container.resolve(TypeKeys.keyOf(ServiceHolder.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.resolve(TypeKeys.keyOf(TaskExecutor.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                Ads ads = (Ads) container.resolve(TypeKeys.keyOf(Ads.class), null, null);
                // Ten dependencies, passed in the same order they are resolved.
                return new UsageBreakerSurvey(coroutineScope2, preferences, remoteConfig, metricsSource, authService, surveyRepository, serviceHolder, taskExecutor, listenerRegistry, ads);
            }
            case 3: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                // The constructor takes no arguments.
                return new PlaceholderHelper();
            }
            case 4: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.resolve(TypeKeys.keyOf(Analytics3.class), null, null);
                Marker4 marker4 = (Marker4) container.resolve(TypeKeys.keyOf(Marker4.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                Updates updates = (Updates) container.resolve(TypeKeys.keyOf(Updates.class), null, null);
                PermissionPrefs permissionPrefs = (PermissionPrefs) container.resolve(TypeKeys.keyOf(PermissionPrefs.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                Marker11 marker11 = (Marker11) container.resolve(TypeKeys.keyOf(Marker11.class), null, null);
                IconPackController iconPackController = (IconPackController) container.resolve(TypeKeys.keyOf(IconPackController.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) container.resolve(TypeKeys.keyOf(PermissionChecker.class), null, null);
                ConfigProvider configProvider = (ConfigProvider) container.resolve(TypeKeys.keyOf(ConfigProvider.class), null, null);
                Folders folders = (Folders) container.resolve(TypeKeys.keyOf(Folders.class), null, null);
                // Twelve arguments, passed in resolve order.
                return new WellbeingInitiativeController(authService, analytics3, marker4, coroutineScope2, updates, permissionPrefs, preferences, marker11, iconPackController, permissionChecker, configProvider, folders);
            }
            case 5: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                AudioTaskC audioTaskC = (AudioTaskC) container.resolve(TypeKeys.keyOf(AudioTaskC.class), null, null);
                Context appContext = (Context) container.resolve(TypeKeys.keyOf(Context.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) container.resolve(TypeKeys.keyOf(UserProfileCache.class), null, null);
                DataSource2 dataSource2 = (DataSource2) container.resolve(TypeKeys.keyOf(DataSource2.class), null, null);
                // The DataSource2 resolved above is the object kind 6 builds, so building this
                // type also builds kind 6 and its dependencies.
                return new ShortcutIconCache(audioTaskC, appContext, userProfileCache, dataSource2);
            }
            case 6: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                BroadcastHandler broadcastHandler = (BroadcastHandler) container.resolve(TypeKeys.keyOf(BroadcastHandler.class), null, null);
                Badges badges = (Badges) container.resolve(TypeKeys.keyOf(Badges.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.resolve(TypeKeys.keyOf(TaskExecutor.class), null, null);
                DialogHost dialogHost = (DialogHost) container.resolve(TypeKeys.keyOf(DialogHost.class), null, null);
                EmptyMarker7 emptyMarker7 = (EmptyMarker7) container.resolve(TypeKeys.keyOf(EmptyMarker7.class), null, null);
                AudioTaskC audioTaskC = (AudioTaskC) container.resolve(TypeKeys.keyOf(AudioTaskC.class), null, null);
                AppIconSizeProvider appIconSizeProvider = (AppIconSizeProvider) container.resolve(TypeKeys.keyOf(AppIconSizeProvider.class), null, null);
                ShortcutFilter shortcutFilter = (ShortcutFilter) container.resolve(TypeKeys.keyOf(ShortcutFilter.class), null, null);
                Context appContext = (Context) container.resolve(TypeKeys.keyOf(Context.class), null, null);
                // DataSource2 depends on ShortcutFilter, which kind 12 builds. If a type built
                // from DataSource2 were added to kind 12's dependencies, resolving either one
                // would depend on itself.
                DataSource dataSource = (DataSource) container.resolve(TypeKeys.keyOf(DataSource.class), null, null);
                // Ten arguments, ending with dataSource.
                return new DataSource2(authService, broadcastHandler, badges, taskExecutor, dialogHost, emptyMarker7, audioTaskC, appIconSizeProvider, shortcutFilter, dataSource);
            }
            case 7: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                DialogHost dialogHost = (DialogHost) container.resolve(TypeKeys.keyOf(DialogHost.class), null, null);
                return new Notifications(authService, dialogHost);
            }
            case 8: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                Context appContext = (Context) container.resolve(TypeKeys.keyOf(Context.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) container.resolve(TypeKeys.keyOf(ActivityLauncher.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.resolve(TypeKeys.keyOf(Analytics3.class), null, null);
                // The context is passed third, between the listener registry and the coroutine
                // scope.
                return new UpdateTipManager(remoteConfig, listenerRegistry, appContext, coroutineScope2, activityLauncher, preferences, analytics3);
            }
            case 9: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                Library library = (Library) container.resolve(TypeKeys.keyOf(Library.class), null, null);
                FiveTuple fiveTuple = (FiveTuple) container.resolve(TypeKeys.keyOf(FiveTuple.class), null, null);
                ThemeSource themeSource = (ThemeSource) container.resolve(TypeKeys.keyOf(ThemeSource.class), null, null);
                DataHolder3 dataHolder3 = (DataHolder3) container.resolve(TypeKeys.keyOf(DataHolder3.class), null, null);
                MediaSnapshotHolder mediaSnapshotHolder = (MediaSnapshotHolder) container.resolve(TypeKeys.keyOf(MediaSnapshotHolder.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.resolve(TypeKeys.keyOf(TaskExecutor.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) container.resolve(TypeKeys.keyOf(ActivityLauncher.class), null, null);
                FeedSource feedSource = (FeedSource) container.resolve(TypeKeys.keyOf(FeedSource.class), null, null);
                LayoutSource layoutSource = (LayoutSource) container.resolve(TypeKeys.keyOf(LayoutSource.class), null, null);
                ChunkFactory chunkFactory = (ChunkFactory) container.resolve(TypeKeys.keyOf(ChunkFactory.class), null, null);
                AppActionsListener appActionsListener = (AppActionsListener) container.resolve(TypeKeys.keyOf(AppActionsListener.class), null, null);
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                PageSource pageSource = (PageSource) container.resolve(TypeKeys.keyOf(PageSource.class), null, null);
                Animations animations = (Animations) container.resolve(TypeKeys.keyOf(Animations.class), null, null);
                ControllerRef controllerRef = (ControllerRef) container.resolve(TypeKeys.keyOf(ControllerRef.class), null, null);
                AppStateRepo appStateRepo = (AppStateRepo) container.resolve(TypeKeys.keyOf(AppStateRepo.class), null, null);
                Marker3 marker3 = (Marker3) container.resolve(TypeKeys.keyOf(Marker3.class), null, null);
                // Seventeen dependencies, passed in resolve order. Reordering either the resolves
                // or the arguments must keep the two lists aligned by type.
                return new ScreenStackController(library, fiveTuple, themeSource, dataHolder3, mediaSnapshotHolder, taskExecutor, activityLauncher, feedSource, layoutSource, chunkFactory, appActionsListener, authService, pageSource, animations, controllerRef, appStateRepo, marker3);
            }
            case 10: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                InviteHandler inviteHandler = (InviteHandler) container.resolve(TypeKeys.keyOf(InviteHandler.class), null, null);
                SheetHost sheetHost = (SheetHost) container.resolve(TypeKeys.keyOf(SheetHost.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) container.resolve(TypeKeys.keyOf(ErrorReporter.class), null, null);
                Context appContext = (Context) container.resolve(TypeKeys.keyOf(Context.class), null, null);
                AccessDeniedNavigator accessDeniedNavigator = (AccessDeniedNavigator) container.resolve(TypeKeys.keyOf(AccessDeniedNavigator.class), null, null);
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) container.resolve(TypeKeys.keyOf(AnalyticsConfig.class), null, null);
                SuspendAction suspendAction = (SuspendAction) container.resolve(TypeKeys.keyOf(SuspendAction.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.resolve(TypeKeys.keyOf(Analytics3.class), null, null);
                AppInfoManager appInfoManager = (AppInfoManager) container.resolve(TypeKeys.keyOf(AppInfoManager.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                // Twelve arguments, matched to the constructor in resolve order.
                return new ContinuationOwner(authService, inviteHandler, sheetHost, coroutineScope2, errorReporter, appContext, accessDeniedNavigator, analyticsConfig, suspendAction, analytics3, appInfoManager, remoteConfig);
            }
            case 11: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                Context appContext = (Context) container.resolve(TypeKeys.keyOf(Context.class), null, null);
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                Theme2 theme2 = (Theme2) container.resolve(TypeKeys.keyOf(Theme2.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.resolve(TypeKeys.keyOf(TaskExecutor.class), null, null);
                ActionsHelper actionsHelper = (ActionsHelper) container.resolve(TypeKeys.keyOf(ActionsHelper.class), null, null);
                Orientation orientation = (Orientation) container.resolve(TypeKeys.keyOf(Orientation.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) container.resolve(TypeKeys.keyOf(ErrorReporter.class), null, null);
                return new HomeScreenLoader(appContext, authService, theme2, taskExecutor, actionsHelper, orientation, errorReporter);
            }
            case 12: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                Marker11 marker11 = (Marker11) container.resolve(TypeKeys.keyOf(Marker11.class), null, null);
                AppIconSizeProvider appIconSizeProvider = (AppIconSizeProvider) container.resolve(TypeKeys.keyOf(AppIconSizeProvider.class), null, null);
                Analytics analytics = (Analytics) container.resolve(TypeKeys.keyOf(Analytics.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.resolve(TypeKeys.keyOf(Analytics3.class), null, null);
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                AudioTaskC audioTaskC = (AudioTaskC) container.resolve(TypeKeys.keyOf(AudioTaskC.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) container.resolve(TypeKeys.keyOf(UserProfileCache.class), null, null);
                ActionsHelper actionsHelper = (ActionsHelper) container.resolve(TypeKeys.keyOf(ActionsHelper.class), null, null);
                BroadcastHandler broadcastHandler = (BroadcastHandler) container.resolve(TypeKeys.keyOf(BroadcastHandler.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) container.resolve(TypeKeys.keyOf(TaskExecutor.class), null, null);
                // The object built here is what kind 6 resolves as ShortcutFilter.
                return new ShortcutFilter(marker11, appIconSizeProvider, analytics, analytics3, authService, preferences, audioTaskC, userProfileCache, actionsHelper, broadcastHandler, taskExecutor);
            }
            case 13: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                SheetHost sheetHost = (SheetHost) container.resolve(TypeKeys.keyOf(SheetHost.class), null, null);
                AccessDeniedNavigator accessDeniedNavigator = (AccessDeniedNavigator) container.resolve(TypeKeys.keyOf(AccessDeniedNavigator.class), null, null);
                DialogHost dialogHost = (DialogHost) container.resolve(TypeKeys.keyOf(DialogHost.class), null, null);
                SuspendAction suspendAction = (SuspendAction) container.resolve(TypeKeys.keyOf(SuspendAction.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                return new ShortcutSelector(listenerRegistry, sheetHost, accessDeniedNavigator, dialogHost, suspendAction, preferences);
            }
            case 14: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                Orientation orientation = (Orientation) container.resolve(TypeKeys.keyOf(Orientation.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.resolve(TypeKeys.keyOf(Analytics3.class), null, null);
                PrefsListener prefsListener = (PrefsListener) container.resolve(TypeKeys.keyOf(PrefsListener.class), null, null);
                return new PreferenceStore(authService, remoteConfig, orientation, analytics3, prefsListener);
            }
            case 15: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                Orientation orientation = (Orientation) container.resolve(TypeKeys.keyOf(Orientation.class), null, null);
                PrefsListener prefsListener = (PrefsListener) container.resolve(TypeKeys.keyOf(PrefsListener.class), null, null);
                return new DefaultLauncherReminder(preferences, coroutineScope2, listenerRegistry, authService, orientation, prefsListener);
            }
            case 16: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.resolve(TypeKeys.keyOf(Analytics3.class), null, null);
                // BillingQuery is the type kind 1 builds.
                BillingQuery billingQuery = (BillingQuery) container.resolve(TypeKeys.keyOf(BillingQuery.class), null, null);
                return new DiscoverySurveyChecker(authService, preferences, analytics3, billingQuery);
            }
            case 17: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                // DiscoverySurveyChecker is the type kind 16 builds, so this case pulls in kind 16
                // and, through it, kind 1.
                DiscoverySurveyChecker discoverySurveyChecker = (DiscoverySurveyChecker) container.resolve(TypeKeys.keyOf(DiscoverySurveyChecker.class), null, null);
                return new SurveyPolicy(listenerRegistry, preferences, remoteConfig, coroutineScope2, discoverySurveyChecker);
            }
            case 18: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                WebSearchSuggestions webSearchSuggestions = (WebSearchSuggestions) container.resolve(TypeKeys.keyOf(WebSearchSuggestions.class), null, null);
                return new ShortcutPreview(preferences, authService, webSearchSuggestions);
            }
            case 19: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                PrimaryHolder primaryHolder = (PrimaryHolder) container.resolve(TypeKeys.keyOf(PrimaryHolder.class), null, null);
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                AppStateRepo appStateRepo = (AppStateRepo) container.resolve(TypeKeys.keyOf(AppStateRepo.class), null, null);
                return new ChunkReader(primaryHolder, authService, appStateRepo);
            }
            case 20: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                Folders folders = (Folders) container.resolve(TypeKeys.keyOf(Folders.class), null, null);
                // ShortcutAnimator is the type kind 21 builds.
                ShortcutAnimator shortcutAnimator = (ShortcutAnimator) container.resolve(TypeKeys.keyOf(ShortcutAnimator.class), null, null);
                return new ShortcutTheme(coroutineScope2, listenerRegistry, folders, shortcutAnimator);
            }
            case 21: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                Folders folders = (Folders) container.resolve(TypeKeys.keyOf(Folders.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.resolve(TypeKeys.keyOf(Analytics3.class), null, null);
                return new ShortcutAnimator(authService, folders, analytics3);
            }
            case 22: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                EmptyMarker7 emptyMarker7 = (EmptyMarker7) container.resolve(TypeKeys.keyOf(EmptyMarker7.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) container.resolve(TypeKeys.keyOf(ActivityLauncher.class), null, null);
                SupportItem14 supportItem14 = (SupportItem14) container.resolve(TypeKeys.keyOf(SupportItem14.class), null, null);
                SettingsTarget settingsTarget = (SettingsTarget) container.resolve(TypeKeys.keyOf(SettingsTarget.class), null, null);
                Updates updates = (Updates) container.resolve(TypeKeys.keyOf(Updates.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                // Nine arguments, passed in resolve order.
                return new ShortcutTypeD(preferences, emptyMarker7, listenerRegistry, activityLauncher, supportItem14, settingsTarget, updates, coroutineScope2, remoteConfig);
            }
            case 23: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                Marker11 marker11 = (Marker11) container.resolve(TypeKeys.keyOf(Marker11.class), null, null);
                ConstantsHolder2 constantsHolder2 = (ConstantsHolder2) container.resolve(TypeKeys.keyOf(ConstantsHolder2.class), null, null);
                Marker2 marker2 = (Marker2) container.resolve(TypeKeys.keyOf(Marker2.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                return new ShortcutTypeE(coroutineScope2, preferences, remoteConfig, marker11, constantsHolder2, marker2, listenerRegistry);
            }
            case 24: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                ConstantsHolder2 constantsHolder2 = (ConstantsHolder2) container.resolve(TypeKeys.keyOf(ConstantsHolder2.class), null, null);
                Marker2 marker2 = (Marker2) container.resolve(TypeKeys.keyOf(Marker2.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                return new ShortcutTypeF(preferences, remoteConfig, constantsHolder2, marker2, coroutineScope2, listenerRegistry);
            }
            case 25: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                EmptyMarker9 emptyMarker9 = (EmptyMarker9) container.resolve(TypeKeys.keyOf(EmptyMarker9.class), null, null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                return new AlarmReceiver(emptyMarker9, preferences, listenerRegistry, coroutineScope2);
            }
            case 26: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                SharedPreferences preferences = (SharedPreferences) container.resolve(TypeKeys.keyOf(SharedPreferences.class), null, null);
                // Unlike the other cases, this one builds and sets up the object here instead of
                // passing dependencies to a constructor.
                DeviceConfig deviceConfig = new DeviceConfig();
                // A missing key reads as true, so on a fresh install both large-screen layout
                // options start enabled.
                deviceConfig.use2cLayoutOnLargeScreen = preferences.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
                deviceConfig.homeWidgetTwoColumnsOnLargeScreen = preferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
                // Registering the object itself as the change listener keeps its fields in step
                // with later preference edits. Android's SharedPreferences holds listeners only
                // weakly, so updates stop once nothing else keeps this instance reachable.
                preferences.registerOnSharedPreferenceChangeListener(deviceConfig);
                return deviceConfig;
            }
            case 27: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                Marker3 marker3 = (Marker3) container.resolve(TypeKeys.keyOf(Marker3.class), null, null);
                // DigestBuilder is the type the default branch builds.
                DigestBuilder digestBuilder = (DigestBuilder) container.resolve(TypeKeys.keyOf(DigestBuilder.class), null, null);
                ListenerRegistry listenerRegistry = (ListenerRegistry) container.resolve(TypeKeys.keyOf(ListenerRegistry.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) container.resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                return new BackupAgent(marker3, digestBuilder, listenerRegistry, coroutineScope2);
            }
            // Every kind without its own case builds a DigestBuilder, including negative values
            // and values above 27. An unexpected kind therefore yields a DigestBuilder rather than
            // an error.
            default: {
                Container container = (Container) scope;
                CreationContext context = (CreationContext) args;
                Marker3 marker3 = (Marker3) container.resolve(TypeKeys.keyOf(Marker3.class), null, null);
                AuthService authService = (AuthService) container.resolve(TypeKeys.keyOf(AuthService.class), null, null);
                Analytics3 analytics3 = (Analytics3) container.resolve(TypeKeys.keyOf(Analytics3.class), null, null);
                Database database = (Database) container.resolve(TypeKeys.keyOf(Database.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) container.resolve(TypeKeys.keyOf(UserProfileCache.class), null, null);
                Context appContext = (Context) container.resolve(TypeKeys.keyOf(Context.class), null, null);
                Updates updates = (Updates) container.resolve(TypeKeys.keyOf(Updates.class), null, null);
                Badges badges = (Badges) container.resolve(TypeKeys.keyOf(Badges.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.resolve(TypeKeys.keyOf(RemoteConfig.class), null, null);
                // Nine arguments, passed in resolve order.
                return new DigestBuilder(marker3, authService, analytics3, database, userProfileCache, appContext, updates, badges, remoteConfig);
            }
        }
    }
}
