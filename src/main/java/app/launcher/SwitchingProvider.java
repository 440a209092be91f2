package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import dralalio.launcher.analytics.AnalyticsSession;

/**
 * One factory class serves many bindings: each instance is fixed to a single binding by its id,
 * and get builds that binding's object from dependencies looked up in the container passed as
 * target.
 */
public final class SwitchingProvider implements SuspendFunction {
    public final int id;

    /**
     * The id picks the branch in get and never changes after construction; ids 0 to 28 each select
     * their own case, and any other value, negative ones included, falls into the default branch.
     */
    public SwitchingProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get(Object target, Object input) {
        int i = this.id;
        switch (i) {
            case 0: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                // Each lookup passes null for both trailing arguments of resolve and asks only by
                // type key. Each result is cast to the constructor's parameter type, so a binding
                // of the wrong type fails here with ClassCastException and not later inside the
                // built object.
                Object buttonFactory = container.resolve(TypeKeys.of(LauncherButtonFactory.class), null, null);
                Object listenerRegistry = container.resolve(TypeKeys.of(ListenerRegistry.class), null, null);
                // This branch resolves LauncherButtonFactory, which case 2 builds, so the result
                // depends on how the container answers that key: if it is a shared instance, the
                // same factory is handed to this object and to the one from case 3.
                return new Ads((LauncherButtonFactory) buttonFactory, (ListenerRegistry) listenerRegistry);
            }
            case 1: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object audioTask = container.resolve(TypeKeys.of(AudioTaskC.class), null, null);
                Object repository = container.resolve(TypeKeys.of(Repository.class), null, null);
                Object dispatcher = container.resolve(TypeKeys.of(Dispatcher.class), null, null);
                // The constructor takes its dependencies in this order, which differs from the
                // order used in case 28 for the shared types, so a new argument must be placed by
                // matching the constructor and not by copying a neighbouring case.
                return new DownloadManager((Context) context, (AudioTaskC) audioTask, (Repository) repository, (Dispatcher) dispatcher);
            }
            case 2: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object groups = container.resolve(TypeKeys.of(Groups.class), null, null);
                return new LauncherButtonFactory((Context) context, (Groups) groups);
            }
            case 3: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object buttonFactory = container.resolve(TypeKeys.of(LauncherButtonFactory.class), null, null);
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                return new ItemBuilder((LauncherButtonFactory) buttonFactory, (Context) context);
            }
            case 4: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object groups = container.resolve(TypeKeys.of(Groups.class), null, null);
                Object actionsHelper = container.resolve(TypeKeys.of(ActionsHelper.class), null, null);
                return new ServiceBundle2((Context) context, (Groups) groups, (ActionsHelper) actionsHelper);
            }
            case 5: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object scope = container.resolve(TypeKeys.of(CoroutineScope2.class), null, null);
                Object resources = container.resolve(TypeKeys.of(LauncherResources.class), null, null);
                return new WorkRequestConfig((CoroutineScope2) scope, (LauncherResources) resources);
            }
            case 6: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                return new ImageLoader((Context) context);
            }
            case 7: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object apiService = container.resolve(TypeKeys.of(ApiService.class), null, null);
                // This needs the ApiService built in case 26, and the default branch in turn needs
                // the PairLoader made here, so resolving the default binding pulls in both of
                // those cases through the container.
                return new PairLoader((ApiService) apiService);
            }
            case 8: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object taskQueue = container.resolve(TypeKeys.of(TaskQueue.class), null, null);
                Object activityLauncher = container.resolve(TypeKeys.of(ActivityLauncher.class), null, null);
                return new ClockDisplay((Context) context, (TaskQueue) taskQueue, (ActivityLauncher) activityLauncher);
            }
            case 9: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                // Built with no lookups at all, so this branch never touches the container beyond
                // the casts.
                return new Settings();
            }
            case 10: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object preferences = container.resolve(TypeKeys.of(SharedPreferences.class), null, null);
                return new AnimationHost((Context) context, (SharedPreferences) preferences);
            }
            case 11: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                // Dependencies are resolved but not passed on.
                Object bookkeeper = container.resolve(TypeKeys.of(Bookkeeper.class), null, null);
                Object scope = container.resolve(TypeKeys.of(CoroutineScope2.class), null, null);
                // The two lookups still run, so any failure while resolving Bookkeeper or
                // CoroutineScope2 surfaces here, and any object they create is made even though
                // the returned object never receives it.
                return new Telemetry();
            }
            case 12: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                return new WorkSchedulerImpl((Context) context);
            }
            case 13: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                return new SystemEventReceiver((Context) context);
            }
            case 14: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                return new EmptyListener();
            }
            case 15: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object networkDispatcher = container.resolve(TypeKeys.of(NetworkDispatcher.class), null, null);
                Object handler = container.resolve(TypeKeys.of(Handler2.class), null, null);
                Object remoteConfig = container.resolve(TypeKeys.of(RemoteConfig.class), null, null);
                return new HttpNetworkClient((Context) context, (NetworkDispatcher) networkDispatcher, (Handler2) handler, (RemoteConfig) remoteConfig);
            }
            case 16: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                return new EasterEggHost();
            }
            case 17: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object activityLauncher = container.resolve(TypeKeys.of(ActivityLauncher.class), null, null);
                Object scopeHolder = container.resolve(TypeKeys.of(CoroutineScopeHolder.class), null, null);
                Object packageManager = container.resolve(TypeKeys.of(PackageManager.class), null, null);
                Object audioTask = container.resolve(TypeKeys.of(AudioTaskC.class), null, null);
                Object remoteConfig = container.resolve(TypeKeys.of(RemoteConfig.class), null, null);
                return new AppSettings((Context) context, (ActivityLauncher) activityLauncher, (CoroutineScopeHolder) scopeHolder, (PackageManager) packageManager, (AudioTaskC) audioTask, (RemoteConfig) remoteConfig);
            }
            case 18: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object animationState = container.resolve(TypeKeys.of(AnimationState.class), null, null);
                Object marker = container.resolve(TypeKeys.of(EmptyMarker7.class), null, null);
                Object controllerRef = container.resolve(TypeKeys.of(ControllerRef.class), null, null);
                // The EmptyMarker7 instance is resolved and handed to the constructor like any
                // other dependency, so that type must be bound in the container for this case to
                // succeed.
                return new EventBus((Context) context, (AnimationState) animationState, (EmptyMarker7) marker, (ControllerRef) controllerRef);
            }
            case 19: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                return new CrashReporter((Context) context);
            }
            case 20: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object preferences = container.resolve(TypeKeys.of(SharedPreferences.class), null, null);
                Object handler = container.resolve(TypeKeys.of(Handler2.class), null, null);
                return new SyncScheduler((Context) context, (SharedPreferences) preferences, (Handler2) handler);
            }
            case 21: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                return new ClockSettings();
            }
            case 22: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                // The database is opened on the application context, not the resolved context
                // itself, so it does not hold on to a shorter-lived context. The file name is
                // fixed, so every instance built here works with the same file. The final argument
                // 1 is passed as the schema version, and the null sits in the position the
                // SQLiteOpenHelper constructor uses for a cursor factory.
                return new CacheDatabase(((Context) context).getApplicationContext(), "exoplayer_internal.db", null, 1);
            }
            case 23: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object scope = container.resolve(TypeKeys.of(CoroutineScope2.class), null, null);
                Object localeStore = container.resolve(TypeKeys.of(LocaleStore.class), null, null);
                return new Gestures((Context) context, (CoroutineScope2) scope, (LocaleStore) localeStore);
            }
            case 24: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                return new DeviceCompat((Context) context);
            }
            case 25: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object handler = container.resolve(TypeKeys.of(Handler2.class), null, null);
                return new Parser((Context) context, (Handler2) handler);
            }
            case 26: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object preferences = container.resolve(TypeKeys.of(SharedPreferences.class), null, null);
                return new ApiService((Context) context, (SharedPreferences) preferences);
            }
            case 27: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                return new HostContext((Context) context);
            }
            case 28: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object preferences = container.resolve(TypeKeys.of(SharedPreferences.class), null, null);
                Object scope = container.resolve(TypeKeys.of(CoroutineScope2.class), null, null);
                Object remoteConfig = container.resolve(TypeKeys.of(RemoteConfig.class), null, null);
                Object analyticsConfig = container.resolve(TypeKeys.of(AnalyticsConfig.class), null, null);
                Object dispatcher = container.resolve(TypeKeys.of(Dispatcher.class), null, null);
                // AnalyticsSession is imported from another package, unlike the other built types,
                // so a rename there breaks only this case.
                return new AnalyticsSession((SharedPreferences) preferences, (CoroutineScope2) scope, (RemoteConfig) remoteConfig, (AnalyticsConfig) analyticsConfig, (Dispatcher) dispatcher);
            }
            // Any id outside 0 to 28 ends up here, so a mistyped id quietly builds an
            // EmailVerificationService instead of failing. Adding a new binding needs its own case
            // placed before this branch.
            default: {
                Container container = (Container) target;
                Arguments arguments = (Arguments) input;
                Object bookkeeper = container.resolve(TypeKeys.of(Bookkeeper.class), null, null);
                Object context = container.resolve(TypeKeys.of(Context.class), null, null);
                Object pairLoader = container.resolve(TypeKeys.of(PairLoader.class), null, null);
                Object dispatcher = container.resolve(TypeKeys.of(Dispatcher.class), null, null);
                Object eventLogger = container.resolve(TypeKeys.of(EventLogger.class), null, null);
                Object preferences = container.resolve(TypeKeys.of(SharedPreferences.class), null, null);
                Object remoteConfig = container.resolve(TypeKeys.of(RemoteConfig.class), null, null);
                Object sheetHost = container.resolve(TypeKeys.of(SheetHost.class), null, null);
                // This is the widest constructor, with eight dependencies resolved in order. Its
                // PairLoader comes from case 7, which itself needs ApiService from case 26.
                return new EmailVerificationService((Bookkeeper) bookkeeper, (Context) context, (PairLoader) pairLoader, (Dispatcher) dispatcher, (EventLogger) eventLogger, (SharedPreferences) preferences, (RemoteConfig) remoteConfig, (SheetHost) sheetHost);
            }
        }
    }
}
