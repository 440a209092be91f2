package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

/**
 * One factory class stands for many bindings: each instance is built with a fixed kind, and create
 * switches on it to construct one service type, so kind must match the slot it was registered for.
 */
public final class ServiceFactory implements SuspendFunction<Container, Arguments, Object> {

    /**
     * Picks which service create builds; it is set once in the constructor and never changes, so
     * one instance always yields the same type.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(Container container, Arguments arguments) {
        // Kinds 0 to 28 map one to one to the cases below, and the arguments are listed in each
        // constructor's parameter order, since Java evaluates arguments left to right. Every
        // lookup passes null for both extra resolve arguments, so each dependency is found by its
        // type key alone.
        switch (kind) {
            case 0:
                return new ApiClientProvider(container.resolve(TypeKeys.of(Goals.class), null, null));
            case 1:
                // Kinds 1 and 3 likewise share Groups and Logger3 in the same order; only the
                // constructed class tells them apart.
                return new ConfigLoggerPair(container.resolve(TypeKeys.of(Groups.class), null, null), container.resolve(TypeKeys.of(Logger3.class), null, null));
            case 2:
                // Kinds 2 and 13 take the same four dependencies in the same order, AppScope,
                // Badges, Database and Clock3, but build different classes, so swapping the two
                // kind numbers would silently swap the services.
                return new StorageService(container.resolve(TypeKeys.of(AppScope.class), null, null), container.resolve(TypeKeys.of(Badges.class), null, null), container.resolve(TypeKeys.of(Database.class), null, null), container.resolve(TypeKeys.of(Clock3.class), null, null));
            case 3:
                return new ConfigLoggerService(container.resolve(TypeKeys.of(Groups.class), null, null), container.resolve(TypeKeys.of(Logger3.class), null, null));
            case 4:
                return new AppComponents5(container.resolve(TypeKeys.of(Context.class), null, null), container.resolve(TypeKeys.of(Executor2.class), null, null), container.resolve(TypeKeys.of(AppScope.class), null, null));
            case 5: {
                // Batch is looked up before Groups.
                Batch batch = container.resolve(TypeKeys.of(Batch.class), null, null);
                return new DispatchService(container.resolve(TypeKeys.of(Groups.class), null, null), batch, container.resolve(TypeKeys.of(Scheduler2.class), null, null));
            }
            case 6:
                return new Animator3(container.resolve(TypeKeys.of(Groups.class), null, null));
            case 7:
                return new ConfigReader(container.resolve(TypeKeys.of(Groups.class), null, null));
            case 8:
                return new AppComponents(container.resolve(TypeKeys.of(Context.class), null, null), container.resolve(TypeKeys.of(SharedPreferences.class), null, null), container.resolve(TypeKeys.of(Database.class), null, null), container.resolve(TypeKeys.of(UserProfileCache.class), null, null), container.resolve(TypeKeys.of(AudioTaskC.class), null, null), container.resolve(TypeKeys.of(Bounds.class), null, null));
            case 9:
                return new ItemFactory(container.resolve(TypeKeys.of(Groups.class), null, null), container.resolve(TypeKeys.of(Batch.class), null, null), container.resolve(TypeKeys.of(Scheduler2.class), null, null));
            case 10:
                return new Display2(container.resolve(TypeKeys.of(Context.class), null, null));
            case 11:
                // Display2 here is resolved from the container; kind 10 is the factory that builds
                // a Display2 from a Context.
                return new LauncherDependencies(container.resolve(TypeKeys.of(Accounts.class), null, null), container.resolve(TypeKeys.of(AudioTaskE.class), null, null), container.resolve(TypeKeys.of(AppInfoManager.class), null, null), container.resolve(TypeKeys.of(ErrorReporter.class), null, null), container.resolve(TypeKeys.of(Display2.class), null, null));
            case 12:
                return new ServiceDependencies(container.resolve(TypeKeys.of(Goals.class), null, null), container.resolve(TypeKeys.of(AccessDeniedNavigator.class), null, null), container.resolve(TypeKeys.of(Analytics3.class), null, null), container.resolve(TypeKeys.of(SuspendAction.class), null, null), container.resolve(TypeKeys.of(ErrorReporter.class), null, null), container.resolve(TypeKeys.of(SupportMailer.class), null, null));
            case 13:
                return new StorageClient(container.resolve(TypeKeys.of(AppScope.class), null, null), container.resolve(TypeKeys.of(Badges.class), null, null), container.resolve(TypeKeys.of(Database.class), null, null), container.resolve(TypeKeys.of(Clock3.class), null, null));
            case 14:
                // This is the longest argument list at twenty-two lookups, all by type; any two
                // parameters of the same type would receive the same instance, so adding one means
                // adding a new key rather than reusing a type.
                return new Comments(container.resolve(TypeKeys.of(AppScope.class), null, null), container.resolve(TypeKeys.of(SharedPreferences.class), null, null), container.resolve(TypeKeys.of(TaskExecutor.class), null, null), container.resolve(TypeKeys.of(AuthService.class), null, null), container.resolve(TypeKeys.of(EmptyMarker7.class), null, null), container.resolve(TypeKeys.of(DialogHost.class), null, null), container.resolve(TypeKeys.of(Sorter.class), null, null), container.resolve(TypeKeys.of(ResourceBinding.class), null, null), container.resolve(TypeKeys.of(Marker3.class), null, null), container.resolve(TypeKeys.of(BackupAgent.class), null, null), container.resolve(TypeKeys.of(AnimationState.class), null, null), container.resolve(TypeKeys.of(CalendarFilterState.class), null, null), container.resolve(TypeKeys.of(ItemData.class), null, null), container.resolve(TypeKeys.of(Repository.class), null, null), container.resolve(TypeKeys.of(ActivityLauncher.class), null, null), container.resolve(TypeKeys.of(AudioTaskF.class), null, null), container.resolve(TypeKeys.of(Widget2.class), null, null), container.resolve(TypeKeys.of(PermissionChecker.class), null, null), container.resolve(TypeKeys.of(AppActionsListener.class), null, null), container.resolve(TypeKeys.of(Analytics3.class), null, null), container.resolve(TypeKeys.of(UserProfileCache.class), null, null), container.resolve(TypeKeys.of(SupportMailer.class), null, null));
            case 15:
                return new Codecs(container.resolve(TypeKeys.of(AuthService.class), null, null), container.resolve(TypeKeys.of(BroadcastHandler.class), null, null), container.resolve(TypeKeys.of(SharedPreferences.class), null, null));
            case 16:
                return new GestureService(container.resolve(TypeKeys.of(SharedPreferences.class), null, null), container.resolve(TypeKeys.of(AnimationState.class), null, null), container.resolve(TypeKeys.of(AudioTaskDefault.class), null, null), container.resolve(TypeKeys.of(ItemData.class), null, null), container.resolve(TypeKeys.of(Marker10.class), null, null), container.resolve(TypeKeys.of(Repository.class), null, null), container.resolve(TypeKeys.of(AudioTaskC.class), null, null), container.resolve(TypeKeys.of(AppIconSizeProvider.class), null, null), container.resolve(TypeKeys.of(DataSource.class), null, null), container.resolve(TypeKeys.of(ScreenStackController.class), null, null));
            case 17:
                // Kind 17 needs Preferences, which the default branch builds, so Preferences must
                // be resolvable from the container before a PreferencesService can be made.
                return new PreferencesService(container.resolve(TypeKeys.of(Preferences.class), null, null));
            case 18:
                return new PermissionService(container.resolve(TypeKeys.of(Context.class), null, null), container.resolve(TypeKeys.of(Repository.class), null, null), container.resolve(TypeKeys.of(FontHost.class), null, null));
            case 19:
                return new LauncherResources(container.resolve(TypeKeys.of(CacheConfig.class), null, null));
            case 20:
                return new Navigator(container.resolve(TypeKeys.of(AuthService.class), null, null), container.resolve(TypeKeys.of(FabStateHolder.class), null, null), container.resolve(TypeKeys.of(AnimationState.class), null, null), container.resolve(TypeKeys.of(ScreenStackController.class), null, null), container.resolve(TypeKeys.of(AudioTaskDefault.class), null, null), container.resolve(TypeKeys.of(SheetHost.class), null, null));
            case 21:
                return new Hotseat(container.resolve(TypeKeys.of(Groups.class), null, null), container.resolve(TypeKeys.of(Bounds.class), null, null));
            case 22:
                // AppComponents is itself built by kind 8, so kinds 22 and 25 rely on that binding
                // being present in the same container.
                return new MigrationService(container.resolve(TypeKeys.of(Database.class), null, null), container.resolve(TypeKeys.of(AppScope.class), null, null), container.resolve(TypeKeys.of(AppComponents.class), null, null), container.resolve(TypeKeys.of(ActionsHelper.class), null, null), container.resolve(TypeKeys.of(UserProfileCache.class), null, null), container.resolve(TypeKeys.of(Badges.class), null, null));
            case 23:
                return new AppDependencies(container.resolve(TypeKeys.of(AppScope.class), null, null), container.resolve(TypeKeys.of(Badges.class), null, null), container.resolve(TypeKeys.of(Database.class), null, null), container.resolve(TypeKeys.of(SharedPreferences.class), null, null), container.resolve(TypeKeys.of(TaskExecutor.class), null, null));
            case 24:
                return new Equalizer(container.resolve(TypeKeys.of(AppScope.class), null, null), container.resolve(TypeKeys.of(Badges.class), null, null), container.resolve(TypeKeys.of(TaskExecutor.class), null, null), container.resolve(TypeKeys.of(AudioTaskE.class), null, null), container.resolve(TypeKeys.of(Marker12.class), null, null));
            case 25:
                return new IconCacheService(container.resolve(TypeKeys.of(ActionsHelper.class), null, null), container.resolve(TypeKeys.of(AppScope.class), null, null), container.resolve(TypeKeys.of(Badges.class), null, null), container.resolve(TypeKeys.of(Database.class), null, null), container.resolve(TypeKeys.of(UserProfileCache.class), null, null), container.resolve(TypeKeys.of(Clock3.class), null, null), container.resolve(TypeKeys.of(AppComponents.class), null, null), container.resolve(TypeKeys.of(PackageManager.class), null, null), container.resolve(TypeKeys.of(SharedPreferences.class), null, null));
            case 26:
                return new RulesService(container.resolve(TypeKeys.of(ActivityLauncher.class), null, null), container.resolve(TypeKeys.of(Marker18.class), null, null), container.resolve(TypeKeys.of(AppScope.class), null, null), container.resolve(TypeKeys.of(TaskExecutor.class), null, null), container.resolve(TypeKeys.of(ServiceHolder.class), null, null), container.resolve(TypeKeys.of(ExternalStore.class), null, null), container.resolve(TypeKeys.of(Marker3.class), null, null));
            case 27:
                return new AppDependencies2(container.resolve(TypeKeys.of(UserProfileCache.class), null, null), container.resolve(TypeKeys.of(Database.class), null, null), container.resolve(TypeKeys.of(AuthService.class), null, null), container.resolve(TypeKeys.of(Context.class), null, null), container.resolve(TypeKeys.of(Repository.class), null, null), container.resolve(TypeKeys.of(TaskExecutor.class), null, null), container.resolve(TypeKeys.of(Badges.class), null, null), container.resolve(TypeKeys.of(AppInfoManager.class), null, null), container.resolve(TypeKeys.of(Marker18.class), null, null));
            case 28:
                return new LayoutService(container.resolve(TypeKeys.of(SurveyRepository.class), null, null), container.resolve(TypeKeys.of(ChannelHolder.class), null, null), container.resolve(TypeKeys.of(SharedPreferences.class), null, null), container.resolve(TypeKeys.of(Stats.class), null, null), container.resolve(TypeKeys.of(ActivityLauncher.class), null, null), container.resolve(TypeKeys.of(Ads.class), null, null), container.resolve(TypeKeys.of(ListenerRegistry.class), null, null), container.resolve(TypeKeys.of(TaskExecutor.class), null, null), container.resolve(TypeKeys.of(AppInfoManager.class), null, null), container.resolve(TypeKeys.of(AppScope.class), null, null), container.resolve(TypeKeys.of(UserProfileCache.class), null, null), container.resolve(TypeKeys.of(CacheConfig.class), null, null), container.resolve(TypeKeys.of(Marker18.class), null, null), container.resolve(TypeKeys.of(ErrorReporter.class), null, null), container.resolve(TypeKeys.of(CallOptions.class), null, null));
            default: {
                // Dependencies are looked up in this order, not in constructor order.
                AppIconSizeProvider iconSizeProvider = container.resolve(TypeKeys.of(AppIconSizeProvider.class), null, null);
                Repository repository = container.resolve(TypeKeys.of(Repository.class), null, null);
                UserProfileCache userProfileCache = container.resolve(TypeKeys.of(UserProfileCache.class), null, null);
                // The constructor takes repository first, then iconSizeProvider, then Marker3,
                // then userProfileCache; the locals above fix the lookup order, which differs, so
                // reordering them changes when each binding is first created, not which argument
                // each fills.
                return new Preferences(repository, iconSizeProvider, container.resolve(TypeKeys.of(Marker3.class), null, null), userProfileCache);
            }
        }
    }
}
