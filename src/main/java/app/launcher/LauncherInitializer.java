/*
 * Boots the launcher when constructed. It starts four background loads on the IO dispatcher and
 * wraps their Deferred results in a BillingService. It then blocks on InitContinuation and
 * publishes the resulting WorkConfig and the initializer itself into Koin's root scope. Next it
 * hooks animator duration scale tracking once per process, resolves a run of root-scope services,
 * attaches the current screen with its backdrop and drawer presenter, and checks the stored
 * version code. Depending on preferences and the folders flag it either disables the settings
 * listener or starts menu or analytics, theme and remote config work, then schedules maintenance,
 * sync and event handlers.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import java.util.Iterator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;
import org.koin.core.registry.InstanceRegistry;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Implements KoinComponent so callers can resolve through getKoin; the constructor itself reads
 * GlobalContext directly.
 */
public final class LauncherInitializer implements KoinComponent {

    public static final SharedPreferencesKt Companion = new SharedPreferencesKt();

    public final BillingService dataSourceHub;
    /**
     * Typed as Object and read by casting to LazyValue, whose value is used as an
     * AppActionsListener.
     */
    public final Object settingsLazy;

    public LauncherInitializer(Context context) {
        // SYNCHRONIZED mode means the first getValue from any thread runs LazyInitializer once and
        // later calls share that result; this constructor reads it only when checkPreferences
        // returns true.
        settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 5));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 6));
        // GlobalContext.get() throws if Koin has not been started, so startKoin must run before
        // this constructor.
        Scope container = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        Json callOptions = (Json) container.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        // MainScope pairs a SupervisorJob with the main dispatcher, but each async below overrides
        // the dispatcher with IO, so the loaders run off the main thread and a failure in one does
        // not cancel the others.
        CoroutineScope iOScope = CoroutineScopeKt.MainScope();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // CoroutineStart.DEFAULT schedules each load at once, so the four run in parallel while
        // the constructor continues; nothing in this constructor awaits them.
        Deferred async$default = BuildersKt.async(iOScope, dispatcher, CoroutineStart.DEFAULT, new CallOptionsContinuation(callOptions, null));
        Deferred async$default2 = BuildersKt.async(iOScope, dispatcher, CoroutineStart.DEFAULT, new PreferencesLoader(context, null));
        Deferred async$default3 = BuildersKt.async(iOScope, dispatcher, CoroutineStart.DEFAULT, new DatabaseLoaderTask(context, null));
        // ProfileLoader is handed the PreferencesLoader Deferred rather than its value, so it can
        // wait on the preferences without blocking this thread.
        Deferred async$default4 = BuildersKt.async(iOScope, dispatcher, CoroutineStart.DEFAULT, new ProfileLoader(context, async$default2, null));
        // The Deferreds are passed unresolved; dataSourceHub is assigned before runBlocking, so it
        // is already set when InitContinuation receives this.
        dataSourceHub = new BillingService(context, async$default, async$default2, async$default3, async$default4, 4);
        // runBlocking holds the thread running the constructor until InitContinuation completes,
        // because its WorkConfig is needed for the registration that follows.
        WorkConfig result = (WorkConfig) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new InitContinuation(this, null));
        // Declare the settings result and this initializer as root instances.
        InstanceRegistry executor = GlobalContext.INSTANCE.get().getInstanceRegistry();
        // Both registrations key on the root scope qualifier, so each mapping string takes the
        // form fullClassName::qualifier.
        Qualifier defaultKey = ScopeRegistry.Companion.getRootScopeQualifier();
        IndexedAction indexedAction = new IndexedAction(1, result);
        KClass bindingKey = Reflection.getOrCreateKotlinClass(WorkConfig.class);
        BeanDefinition binding = new BeanDefinition(defaultKey, bindingKey, null, indexedAction, Kind.Scoped, CollectionsKt.emptyList());
        // SingleInstanceFactory makes Koin hand out one instance for this definition.
        SingleInstanceFactory bindingEntry = new SingleInstanceFactory(binding);
        // The first true allows this mapping to replace an existing definition under the same key,
        // so constructing again overrides instead of throwing a definition override error.
        executor.saveMapping(true, KClassExtKt.getFullName(bindingKey) + "::" + defaultKey, bindingEntry, true);
        Iterator it = ((Iterable) binding.getSecondaryTypes()).iterator();
        while (it.hasNext()) {
            executor.saveMapping(true, KClassExtKt.getFullName((KClass) it.next()) + "::" + defaultKey, bindingEntry, true);
        }
        InstanceRegistry executor2 = GlobalContext.INSTANCE.get().getInstanceRegistry();
        // Same pattern as above, publishing this object so later lookups of LauncherInitializer
        // return it.
        IndexedAction indexedAction2 = new IndexedAction(2, this);
        KClass bindingKey2 = Reflection.getOrCreateKotlinClass(LauncherInitializer.class);
        BeanDefinition binding2 = new BeanDefinition(defaultKey, bindingKey2, null, indexedAction2, Kind.Scoped, CollectionsKt.emptyList());
        SingleInstanceFactory bindingEntry2 = new SingleInstanceFactory(binding2);
        executor2.saveMapping(true, KClassExtKt.getFullName(bindingKey2) + "::" + defaultKey, bindingEntry2, true);
        Iterator it2 = ((Iterable) binding2.getSecondaryTypes()).iterator();
        while (it2.hasNext()) {
            executor2.saveMapping(true, KClassExtKt.getFullName((KClass) it2.next()) + "::" + defaultKey, bindingEntry2, true);
        }
        // durationListener acts as a static guard: scale tracking is hooked on the first
        // construction only, and later constructions skip both registration and the FrameLimit
        // assignment.
        if (ActivityOptionsFactory.durationListener == null) {
            if (BuildFlags.useRuntimeScale) {
                // Seeds the cached scale before the callback is registered, so a correct value
                // exists even if no change is ever reported.
                ActivityOptionsFactory.animatorDurationScale = ValueAnimator.getDurationScale();
                DurationScaleCallback durationScaleCallback = new DurationScaleCallback();
                ShaderApiHelper.registerDurationScaleCallback(durationScaleCallback);
                ActivityOptionsFactory.durationListener = durationScaleCallback;
            } else {
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                ContentChangeObserver contentChangeObserver = new ContentChangeObserver(0, context);
                // The observer is only called by the ContentResolver on later changes, so onChange
                // is invoked by hand to read the current setting first; false in the registration
                // limits notifications to this exact URI.
                contentChangeObserver.onChange(true);
                context.getContentResolver().registerContentObserver(uriFor, false, contentChangeObserver);
                ActivityOptionsFactory.durationListener = contentChangeObserver;
            }
            FrameLimiter.limit = new FrameLimit(25);
        }
        Scope container2 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        // Each get in this run discards its result; it forces Koin to build these services now,
        // during startup and in this order, rather than on first use.
        container2.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null);
        Scope container3 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container3.get(Reflection.getOrCreateKotlinClass(SupportItem.class), null, null);
        Scope container4 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container4.get(Reflection.getOrCreateKotlinClass(SupportProvider.class), null, null);
        Scope container5 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container5.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null);
        Scope container6 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container6.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null);
        Scope container7 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container7.get(Reflection.getOrCreateKotlinClass(IconPackController.class), null, null);
        Scope container8 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container8.get(Reflection.getOrCreateKotlinClass(StartupMarker.class), null, null);
        Scope container9 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container9.get(Reflection.getOrCreateKotlinClass(Feature.class), null, null);
        Scope container10 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container10.get(Reflection.getOrCreateKotlinClass(StartupFeature.class), null, null);
        Scope container11 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        ScreenStackController screenStackController = (ScreenStackController) container11.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
        // The current screen is stored on the controller and attached before the backdrop and
        // overlay are built.
        Screen currentScreen = screenStackController.screenProvider.getCurrentScreen();
        screenStackController.currentScreen = currentScreen;
        currentScreen.onAttach();
        Library library = screenStackController.host;
        ItemAdapter itemAdapter = screenStackController.adapter;
        // Built from the controller's adapter and transition type plus the host Library's
        // repositories and controllers, then kept as the backdrop.
        HomeWidgetsFragment homeWidgetsFragment = new HomeWidgetsFragment(itemAdapter, screenStackController.transitionType, library.settings, library.appRepository, library.notificationRepository, library.widgetRepository, library.searchController, library.gestureHandler, library.wallpaperController, library.clockController, library.mediaController, library.weatherProvider, library.calendarProvider, library.shortcutRepository, library.folderRepository, library.permissionChecker, library.iconLoader, library.themeController, library.hapticsController, library.eventTracker, library.userProfiles);
        screenStackController.backdrop = homeWidgetsFragment;
        FiveTuple fiveTuple = screenStackController.recyclerView;
        // The drawer presenter wraps the backdrop fragment and the five parts of the recyclerView
        // tuple, and is stored as pendingOverlay.
        AppDrawerPresenter listener = new AppDrawerPresenter(homeWidgetsFragment, fiveTuple.first, fiveTuple.second, fiveTuple.third, fiveTuple.fourth, fiveTuple.fifth);
        Object propertyDelegate = AppDrawerPresenter.propertyDelegates;
        screenStackController.pendingOverlay = listener;
        ((EasterEggHost) screenStackController.listener).eventDispatcher.listeners.add(screenStackController);
        Scope container12 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container12.get(Reflection.getOrCreateKotlinClass(SecondaryService.class), null, null);
        Scope container13 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        container13.get(Reflection.getOrCreateKotlinClass(SecondaryComponent.class), null, null);
        Scope container14 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        // The version check, the preference gate and the maintenance timestamp below all read this
        // same SharedPreferences.
        SharedPreferences preferences = (SharedPreferences) container14.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Store the current version code on first run.
        int storedVersion = preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0);
        // getInt returns the default 0 when the key is absent, so 0 means nothing was stored; a
        // stored 1300, for example, reaches PreferencesStore(1300), while a stored 1402 matches
        // neither branch.
        if (storedVersion == 0) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("dralalio.launcher.key.VERSION_NAME", 1402);
            // apply updates memory at once and writes to disk asynchronously, so the constructor
            // does not wait on storage.
            editor.apply();
        } else if (storedVersion != 1402) {
            new PreferencesStore(storedVersion);
        }
        // When checkPreferences returns true only the settings listener is disabled, and the whole
        // menu, analytics, theme and remote config block is skipped.
        if (SharedPreferencesKt.checkPreferences(preferences)) {
            ((AppActionsListener) ((LazyValue) settingsLazy).getValue()).setEnabled(false);
        } else {
            Scope container15 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
            // The Folders flag picks between building the menu loader and the analytics, theme,
            // screen dispatch and remote config sequence; exactly one of the two runs.
            if (((Folders) container15.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null)).isEnabled()) {
                Scope container16 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                MenuEntry menuEntry = (MenuEntry) container16.get(Reflection.getOrCreateKotlinClass(MenuEntry.class), null, null);
                ScreenStackController screenStackController2 = menuEntry.screenStackController;
                new MenuLoader(menuEntry.menuState, menuEntry.menuSource, screenStackController2, menuEntry.subscription, menuEntry.folders);
            } else {
                Scope container17 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                Analytics analytics = (Analytics) container17.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                AnalyticsTracker tracker = analytics.tracker;
                AnalyticsStartTask startTask = new AnalyticsStartTask(tracker, null);
                // Launched in the tracker's own scope, so the start task runs asynchronously and
                // the constructor continues without waiting.
                BuildersKt.launch(tracker.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startTask);
                Scope container18 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                ((ThemeRegistrar) (TaskQueue) container18.get(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, null)).load();
                // In this branch the current screen is dispatched only after the theme load
                // returns.
                screenStackController.dispatchCurrentScreen();
                Scope container19 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                ((RemoteConfig) container19.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null)).refresh(false);
            }
        }
        // Run maintenance work at most once a week.
        if (!TimeChecks.isRecent(preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0L), 604800000L)) {
            // A missing timestamp reads as 0L, the epoch, which lies far outside the 604800000 ms
            // window (7 × 24 × 3600 × 1000, seven days); the work is launched in the app-wide
            // CoroutineScope from Koin and is not awaited.
            Scope container20 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
            CoroutineScope appScope = (CoroutineScope) container20.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MorningModeInit(this, null));
        }
        Scope container21 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        // Resolved as SyncService and cast to SyncServiceImpl to reach its scope, where the sync
        // job is launched without being awaited.
        SyncServiceImpl syncService = (SyncServiceImpl) (SyncService) container21.get(Reflection.getOrCreateKotlinClass(SyncService.class), null, null);
        SyncJob syncJob = new SyncJob(syncService, null);
        BuildersKt.launch(syncService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, syncJob);
        Scope container22 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        LicenseChecker licenseChecker = (LicenseChecker) container22.get(Reflection.getOrCreateKotlinClass(LicenseChecker.class), null, null);
        BatchEvent batchEvent = BatchEvent.NEW_YEAR_STATISTICS;
        NewYearTipProvider newYearTipProvider = licenseChecker.newYearTipProvider;
        // The license checker registers its newYearTipProvider for the statistics event, whereas
        // each handler below registers itself under its own event.
        licenseChecker.events.register(batchEvent, newYearTipProvider);
        Scope container23 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        ShortcutTypeE votingNoticeHandler = (ShortcutTypeE) container23.get(Reflection.getOrCreateKotlinClass(ShortcutTypeE.class), null, null);
        votingNoticeHandler.events.register(BatchEvent.ANYCON_VOTING_NOTICE, votingNoticeHandler);
        Scope container24 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        ShortcutTypeF votingResultsHandler = (ShortcutTypeF) container24.get(Reflection.getOrCreateKotlinClass(ShortcutTypeF.class), null, null);
        votingResultsHandler.events.register(BatchEvent.ANYCON_VOTING_RESULTS, votingResultsHandler);
        Scope container25 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        AlarmReceiver alarmReceiver = (AlarmReceiver) container25.get(Reflection.getOrCreateKotlinClass(AlarmReceiver.class), null, null);
        alarmReceiver.events.register(BatchEvent.WELLBEING_INITIATIVE_V2_MIGRATION, alarmReceiver);
        Scope container26 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        DefaultLauncherReminder defaultLauncherReminder = (DefaultLauncherReminder) container26.get(Reflection.getOrCreateKotlinClass(DefaultLauncherReminder.class), null, null);
        // This handler is reached through getActionDispatcher(), and SurveyPolicy through its
        // scheduler, rather than through an events field.
        defaultLauncherReminder.getActionDispatcher().register(BatchEvent.CONFIRM_DEFAULT_LAUNCHER_REMINDER, defaultLauncherReminder);
        Scope container27 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        SurveyPolicy surveyPolicy = (SurveyPolicy) container27.get(Reflection.getOrCreateKotlinClass(SurveyPolicy.class), null, null);
        surveyPolicy.scheduler.register(BatchEvent.DISCOVERY_CHANNEL_SURVEY, surveyPolicy);
        Scope container28 = (Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        ShortcutTheme shortcutTheme = (ShortcutTheme) container28.get(Reflection.getOrCreateKotlinClass(ShortcutTheme.class), null, null);
        shortcutTheme.events.register(BatchEvent.TERMS_MIGRATION, shortcutTheme);
    }

    @Override
    public final Koin getKoin() {
        // Returns the same global instance the constructor resolves from, so KoinComponent helpers
        // on this object see the mappings registered above.
        return GlobalContext.INSTANCE.get();
    }
}
