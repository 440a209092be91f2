package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import java.util.Iterator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

public final class LauncherInitializer implements KoinComponent {

    public static final SharedPreferencesKt Companion = new SharedPreferencesKt();

    public final BillingService dataSourceHub;
    public final Object settingsLazy;

    public LauncherInitializer(Context context) {
        settingsLazy = LazyFactory.lazy(1, new LazyInitializer(this, 5));
        LazyFactory.lazy(1, new LazyInitializer(this, 6));
        Container container = (Container) KoinHolder.koin().registry.instances;
        CallOptions callOptions = (CallOptions) container.get(TypeKeys.keyOf(CallOptions.class), null, null);
        IoScope iOScope = CoroutineDelayHelper.ioScope();
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        IoDispatcher dispatcher = IoDispatcher.INSTANCE;
        // These four loads start on the IO dispatcher and are not awaited here. ProfileLoader
        // takes the preferences Deferred (async$default2), so it can wait on that result itself.
        // BillingService gets all four Deferreds and must not assume they have finished.
        Deferred async$default = BuildersKt.async(iOScope, dispatcher, new CallOptionsContinuation(callOptions, null), 2);
        Deferred async$default2 = BuildersKt.async(iOScope, dispatcher, new PreferencesLoader(context, null), 2);
        Deferred async$default3 = BuildersKt.async(iOScope, dispatcher, new DatabaseLoader(context, null), 2);
        Deferred async$default4 = BuildersKt.async(iOScope, dispatcher, new ProfileLoader(context, async$default2, null), 2);
        dataSourceHub = new BillingService(context, async$default, async$default2, async$default3, async$default4, 4);
        // This blocks the constructing thread until InitContinuation finishes. Its SettingsResult
        // has to exist before it is bound as a root instance just below.
        SettingsResult result = (SettingsResult) BuildersKt.runBlocking(Contexts.DEFAULT, new InitContinuation(this, null));
        // Declare the settings result and this initializer as root instances.
        TaskScheduler executor = KoinHolder.koin().taskScheduler;
        DefaultKey defaultKey = KeyDefaults.ROOT;
        IndexedAction indexedAction = new IndexedAction(1, result);
        ServiceType bindingKey = TypeKeys.keyOf(SettingsResult.class);
        Binding binding = new Binding(bindingKey, indexedAction, 3);
        BindingEntry bindingEntry = new BindingEntry(binding, 0);
        // Each binding is enqueued under its primary key plus one extra key per entry in
        // binding.items. Every key has the form "<class key>::<root key>", and all of them share
        // the same BindingEntry.
        TaskScheduler.enqueue(executor, true, ClassNamer.keyOf(bindingKey) + "::" + defaultKey, bindingEntry);
        Iterator it = ((Iterable) binding.items).iterator();
        while (it.hasNext()) {
            TaskScheduler.enqueue(executor, true, ClassNamer.keyOf((ServiceClass) it.next()) + "::" + defaultKey, bindingEntry);
        }
        TaskScheduler executor2 = KoinHolder.koin().taskScheduler;
        // This registers the initializer itself, so later lookups of LauncherInitializer return
        // this instance.
        IndexedAction indexedAction2 = new IndexedAction(2, this);
        ServiceType bindingKey2 = TypeKeys.keyOf(LauncherInitializer.class);
        Binding binding2 = new Binding(bindingKey2, indexedAction2, 3);
        BindingEntry bindingEntry2 = new BindingEntry(binding2, 0);
        TaskScheduler.enqueue(executor2, true, ClassNamer.keyOf(bindingKey2) + "::" + defaultKey, bindingEntry2);
        Iterator it2 = ((Iterable) binding2.items).iterator();
        while (it2.hasNext()) {
            TaskScheduler.enqueue(executor2, true, ClassNamer.keyOf((ServiceClass) it2.next()) + "::" + defaultKey, bindingEntry2);
        }
        // The duration-scale listener is set up only once per process. A second initializer finds
        // a listener already present and skips both the registration and the FrameLimit
        // assignment.
        if (ActivityOptionsFactory.durationListener == null) {
            if (BuildFlags.useRuntimeScale) {
                ActivityOptionsFactory.durationScale = ValueAnimator.getDurationScale();
                DurationScaleCallback durationScaleCallback = new DurationScaleCallback();
                ShaderApiHelper.registerDurationScaleCallback(durationScaleCallback);
                ActivityOptionsFactory.durationListener = durationScaleCallback;
            } else {
                // When the runtime scale API is not used, this branch watches the global
                // "animator_duration_scale" setting through a content observer.
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                ContentChangeObserver contentChangeObserver = new ContentChangeObserver(0, context);
                // onChange(true) is called by hand so the current setting is read straight away,
                // not only after its first change.
                contentChangeObserver.onChange(true);
                context.getContentResolver().registerContentObserver(uriFor, false, contentChangeObserver);
                ActivityOptionsFactory.durationListener = contentChangeObserver;
            }
            FrameLimiter.limit = new FrameLimit(25);
        }
        // The get calls below throw away their results. They are there to force creation of these
        // singletons in this order before the screen stack is wired up.
        Container container2 = (Container) KoinHolder.koin().registry.instances;
        container2.get(TypeKeys.keyOf(BillingService.class), null, null);
        Container container3 = (Container) KoinHolder.koin().registry.instances;
        container3.get(TypeKeys.keyOf(SupportItem.class), null, null);
        Container container4 = (Container) KoinHolder.koin().registry.instances;
        container4.get(TypeKeys.keyOf(SupportProvider.class), null, null);
        Container container5 = (Container) KoinHolder.koin().registry.instances;
        container5.get(TypeKeys.keyOf(FolderManager.class), null, null);
        Container container6 = (Container) KoinHolder.koin().registry.instances;
        container6.get(TypeKeys.keyOf(Haptics.class), null, null);
        Container container7 = (Container) KoinHolder.koin().registry.instances;
        container7.get(TypeKeys.keyOf(IconPackController.class), null, null);
        Container container8 = (Container) KoinHolder.koin().registry.instances;
        container8.get(TypeKeys.keyOf(StartupMarker.class), null, null);
        Container container9 = (Container) KoinHolder.koin().registry.instances;
        container9.get(TypeKeys.keyOf(Feature.class), null, null);
        Container container10 = (Container) KoinHolder.koin().registry.instances;
        container10.get(TypeKeys.keyOf(StartupFeature.class), null, null);
        Container container11 = (Container) KoinHolder.koin().registry.instances;
        ScreenStackController screenStackController = (ScreenStackController) container11.get(TypeKeys.keyOf(ScreenStackController.class), null, null);
        // The current screen is stored and attached before the backdrop and the pending overlay
        // are built. HomeWidgetsFragment and AppDrawerPresenter are created against that attached
        // state.
        Screen currentScreen = screenStackController.screenProvider.getCurrentScreen();
        screenStackController.currentScreen = currentScreen;
        currentScreen.onAttach();
        Library library = screenStackController.host;
        ItemAdapter itemAdapter = screenStackController.itemAdapter;
        HomeWidgetsFragment homeWidgetsFragment = new HomeWidgetsFragment(itemAdapter, screenStackController.transitionType, library.settings, library.appRepository, library.notificationRepository, library.widgetRepository, library.searchController, library.gestureHandler, library.wallpaperController, library.clockController, library.mediaController, library.weatherProvider, library.calendarProvider, library.shortcutRepository, library.folderRepository, library.permissionChecker, library.iconLoader, library.themeController, library.hapticsController, library.eventTracker, library.userProfiles);
        screenStackController.backdrop = homeWidgetsFragment;
        FiveTuple fiveTuple = screenStackController.recyclerView;
        AppDrawerPresenter listener = new AppDrawerPresenter(homeWidgetsFragment, fiveTuple.first, fiveTuple.second, fiveTuple.third, fiveTuple.fourth, fiveTuple.fifth);
        Object propertyDelegate = AppDrawerPresenter.propertyDelegates;
        // The overlay is kept as pending on the controller. Nothing in this method shows it.
        screenStackController.pendingOverlay = listener;
        ((EasterEggHost) screenStackController.listener).holder.callbacks.add(screenStackController);
        Container container12 = (Container) KoinHolder.koin().registry.instances;
        container12.get(TypeKeys.keyOf(SecondaryService.class), null, null);
        Container container13 = (Container) KoinHolder.koin().registry.instances;
        container13.get(TypeKeys.keyOf(SecondaryComponent.class), null, null);
        Container container14 = (Container) KoinHolder.koin().registry.instances;
        SharedPreferences preferences = (SharedPreferences) container14.get(TypeKeys.keyOf(SharedPreferences.class), null, null);
        // Store the current version code on first run.
        int storedVersion = preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0);
        // A stored value of 0 means the key was never written, because getInt falls back to 0 when
        // it is absent. That case only records 1402. Any other value that differs from 1402 goes
        // to PreferencesStore with the old value instead.
        if (storedVersion == 0) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("dralalio.launcher.key.VERSION_NAME", 1402);
            editor.apply();
        } else if (storedVersion != 1402) {
            new PreferencesStore(storedVersion);
        }
        // When checkPreferences returns true, the app actions listener behind settingsLazy is
        // disabled, and neither the folders path nor the analytics path runs.
        if (SharedPreferencesKt.checkPreferences(preferences)) {
            ((AppActionsListener) ((LazyValue) settingsLazy).getValue()).setEnabled(false);
        } else {
            Container container15 = (Container) KoinHolder.koin().registry.instances;
            // With folders enabled, MenuLoader is built from the menu entry's state. Otherwise
            // analytics starts, the task queue loads, the current screen is dispatched and remote
            // config is disabled.
            if (((Folders) container15.get(TypeKeys.keyOf(Folders.class), null, null)).isEnabled()) {
                Container container16 = (Container) KoinHolder.koin().registry.instances;
                MenuEntry menuEntry = (MenuEntry) container16.get(TypeKeys.keyOf(MenuEntry.class), null, null);
                ScreenStackController screenStackController2 = menuEntry.screenStackController;
                new MenuLoader(menuEntry.menuState, menuEntry.menuSource, screenStackController2, menuEntry.subscription, menuEntry.folders);
            } else {
                Container container17 = (Container) KoinHolder.koin().registry.instances;
                Analytics analytics = (Analytics) container17.get(TypeKeys.keyOf(Analytics.class), null, null);
                AnalyticsTracker tracker = analytics.tracker;
                AnalyticsStartTask startTask = new AnalyticsStartTask(tracker, null);
                BuildersKt.launch(tracker.scope, null, startTask, 3);
                Container container18 = (Container) KoinHolder.koin().registry.instances;
                ((DefaultTaskQueue) (TaskQueue) container18.get(TypeKeys.keyOf(TaskQueue.class), null, null)).load();
                // This dispatch happens after the task queue load call, which matters if the
                // dispatch relies on loaded tasks.
                screenStackController.dispatchCurrentScreen();
                Container container19 = (Container) KoinHolder.koin().registry.instances;
                ((RemoteConfig) container19.get(TypeKeys.keyOf(RemoteConfig.class), null, null)).setEnabled(false);
            }
        }
        // Run maintenance work at most once a week.
        if (!TimeChecks.isRecent(preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0L), 604800000L)) {
            Container container20 = (Container) KoinHolder.koin().registry.instances;
            AppScope appScope = (AppScope) container20.get(TypeKeys.keyOf(AppScope.class), null, null);
            // The launch returns at once, so the constructor never waits for maintenance work.
            BuildersKt.launch(appScope, null, new MorningModeInit(this, null), 3);
        }
        Container container21 = (Container) KoinHolder.koin().registry.instances;
        // The sync job starts in the sync service's own scope and runs independently of this
        // constructor.
        SyncServiceImpl syncService = (SyncServiceImpl) (SyncService) container21.get(TypeKeys.keyOf(SyncService.class), null, null);
        SyncJob syncJob = new SyncJob(syncService, null);
        BuildersKt.launch(syncService.scope, null, syncJob, 3);
        Container container22 = (Container) KoinHolder.koin().registry.instances;
        // Each handler below is registered for its BatchEvent against its own events registry. The
        // order of these registrations does not depend on any earlier step except the instances
        // existing.
        LicenseChecker licenseChecker = (LicenseChecker) container22.get(TypeKeys.keyOf(LicenseChecker.class), null, null);
        BatchEvent batchEvent = BatchEvent.NEW_YEAR_STATISTICS;
        NewYearTipProvider newYearTipProvider = licenseChecker.newYearTipProvider;
        licenseChecker.events.register(batchEvent, newYearTipProvider);
        Container container23 = (Container) KoinHolder.koin().registry.instances;
        VotingNoticeHandler votingNoticeHandler = (VotingNoticeHandler) container23.get(TypeKeys.keyOf(VotingNoticeHandler.class), null, null);
        votingNoticeHandler.events.register(BatchEvent.ANYCON_VOTING_NOTICE, votingNoticeHandler);
        Container container24 = (Container) KoinHolder.koin().registry.instances;
        VotingResultsHandler votingResultsHandler = (VotingResultsHandler) container24.get(TypeKeys.keyOf(VotingResultsHandler.class), null, null);
        votingResultsHandler.events.register(BatchEvent.ANYCON_VOTING_RESULTS, votingResultsHandler);
        Container container25 = (Container) KoinHolder.koin().registry.instances;
        AlarmReceiver alarmReceiver = (AlarmReceiver) container25.get(TypeKeys.keyOf(AlarmReceiver.class), null, null);
        alarmReceiver.events.register(BatchEvent.WELLBEING_INITIATIVE_V2_MIGRATION, alarmReceiver);
        Container container26 = (Container) KoinHolder.koin().registry.instances;
        DefaultLauncherReminder defaultLauncherReminder = (DefaultLauncherReminder) container26.get(TypeKeys.keyOf(DefaultLauncherReminder.class), null, null);
        defaultLauncherReminder.events.register(BatchEvent.CONFIRM_DEFAULT_LAUNCHER_REMINDER, defaultLauncherReminder);
        Container container27 = (Container) KoinHolder.koin().registry.instances;
        SurveyPolicy surveyPolicy = (SurveyPolicy) container27.get(TypeKeys.keyOf(SurveyPolicy.class), null, null);
        surveyPolicy.events.register(BatchEvent.DISCOVERY_CHANNEL_SURVEY, surveyPolicy);
        Container container28 = (Container) KoinHolder.koin().registry.instances;
        ShortcutTheme shortcutTheme = (ShortcutTheme) container28.get(TypeKeys.keyOf(ShortcutTheme.class), null, null);
        shortcutTheme.events.register(BatchEvent.TERMS_MIGRATION, shortcutTheme);
    }

    /**
     * This hands back the global container, so KoinComponent lookups from this class use the same
     * instance registry as the constructor.
     */
    @Override
    public final ComponentHelper getKoin() {
        return KoinHolder.koin();
    }
}
