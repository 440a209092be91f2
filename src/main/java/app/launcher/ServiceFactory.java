/*
 * Builds launcher objects for a Koin scope: each ServiceFactory instance stands for one
 * definition, and its kind number picks the class that invoke constructs. Each branch resolves
 * that class's constructor arguments from the given Scope by type, with no qualifier and no
 * parameters, then calls the constructor and returns the object as Object. The ParametersHolder
 * passed in is never read, so every argument must already be resolvable from the scope. The
 * factory holds no state but kind, so each invoke builds a new object.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import app.ProductRepository;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

/**
 * Has the shape Koin uses for a definition body, (Scope, ParametersHolder) -> Object, so an
 * instance can be handed to Koin as the code that creates one registered type.
 */
public final class ServiceFactory implements Function2<Scope, ParametersHolder, Object> {

    /**
     * Picks the branch in invoke: 0 through 28 each name one class, and every other value,
     * negative ones included, falls to the default branch, which builds Preferences. It is set
     * once and never changed, so one instance always produces the same type.
     */
    public final int kind;

    /**
     * There is no range check; a kind outside 0 to 28 is not rejected here but maps to the default
     * branch.
     */
    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch passes null for both qualifier and parameters, so the unnamed definition of
     * each type is used. If a requested type has no definition in the scope, the Koin lookup
     * throws and no object is returned.
     */
    @Override
    public final Object invoke(Scope container, ParametersHolder arguments) {
        // Within a branch, the order of the get calls is the order in which dependencies are
        // resolved. Resolving one for the first time may also create it, so reordering lookups can
        // change the order in which objects come into being.
        switch (kind) {
            case 0:
                // Goals is fetched by type and passed straight in; the same Goals lookup also
                // feeds ServiceDependencies in kind 12.
                return new ApiClientProvider(container.get(Reflection.getOrCreateKotlinClass(Goals.class), null, null));
            case 1:
                // Kinds 1 and 3 resolve the same pair, Groups then Logger3, for two different
                // classes. Groups alone is the only argument for kinds 6 and 7.
                return new ConfigLoggerPair(container.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Logger3.class), null, null));
            case 2:
                // Kinds 2 and 13 make the same four lookups in the same order (CoroutineScope,
                // Badges, Database, Clock3) and differ only in the class they construct.
                return new StorageService(container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null));
            case 3:
                return new ConfigLoggerService(container.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Logger3.class), null, null));
            case 4:
                return new AppComponents5(container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Executor2.class), null, null), container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            // The braces give the local variable its own block, because a switch otherwise shares
            // one scope across all its cases.
            case 5: {
                // Batch is looked up before Groups.
                IconLoader batch = container.get(Reflection.getOrCreateKotlinClass(IconLoader.class), null, null);
                // Arguments still reach DispatchService in constructor order: Groups, IconLoader,
                // Scheduler2. Kind 9 asks for the same three types but resolves Groups first, so
                // the two kinds can trigger creation in a different order.
                return new DispatchService(container.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null), batch, container.get(Reflection.getOrCreateKotlinClass(Scheduler2.class), null, null));
            }
            case 6:
                return new Animator3(container.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null));
            case 7:
                return new ConfigReader(container.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null));
            case 8:
                // Six dependencies are resolved left to right. The AppComponents type built here
                // is itself requested by kinds 22 and 25.
                return new AppComponents(container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Bounds.class), null, null));
            case 9:
                return new ItemFactory(container.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null), container.get(Reflection.getOrCreateKotlinClass(IconLoader.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Scheduler2.class), null, null));
            case 10:
                return new Display2(container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 11:
                // ErrorReporter is shared with kinds 12 and 28, and Analytics with kinds 27 and
                // 28. Each lookup returns whatever the scope holds for that type.
                return new LauncherDependencies(container.get(Reflection.getOrCreateKotlinClass(Accounts.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AudioTaskE.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null));
            case 12:
                return new ServiceDependencies(container.get(Reflection.getOrCreateKotlinClass(Goals.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AccessDeniedNavigator.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), container.get(Reflection.getOrCreateKotlinClass(SuspendAction.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Mailer.class), null, null));
            case 13:
                return new StorageClient(container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null));
            case 14:
                // This is the widest branch, with twenty-two lookups evaluated left to right as
                // Java evaluates constructor arguments. An exception from any of them stops the
                // remaining lookups, and no Comments object is made.
                return new Comments(container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), container.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null), container.get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Sorter.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ResourceBinding.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null), container.get(Reflection.getOrCreateKotlinClass(BackupAgent.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null), container.get(Reflection.getOrCreateKotlinClass(CalendarFilterState.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AudioTaskF.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Widget2.class), null, null), container.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AppActionsListener.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Mailer.class), null, null));
            case 15:
                return new Codecs(container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), container.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null), container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 16:
                // Ten lookups. ScreenStackController and AudioTaskDefault also feed Navigator in
                // kind 20, and AppIconSizeProvider is also read by the default branch.
                return new GestureService(container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AudioTaskDefault.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Marker10.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AppIconSizeProvider.class), null, null), container.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null));
            case 17:
                // Depends on Preferences, the same type that the default branch of this switch
                // constructs.
                return new PreferencesService(container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null));
            case 18:
                return new PermissionService(container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), container.get(Reflection.getOrCreateKotlinClass(FontHost.class), null, null));
            case 19:
                // CacheConfig is the only argument here; it is also passed to LayoutService in
                // kind 28.
                return new LauncherResources(container.get(Reflection.getOrCreateKotlinClass(CacheConfig.class), null, null));
            case 20:
                return new Navigator(container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), container.get(Reflection.getOrCreateKotlinClass(FabStateHolder.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AudioTaskDefault.class), null, null), container.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null));
            case 21:
                return new Hotseat(container.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Bounds.class), null, null));
            case 22:
                // Unlike kinds 2 and 13, this branch resolves Database before CoroutineScope. It
                // also needs the AppComponents type that kind 8 builds.
                return new MigrationService(container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AppComponents.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null), container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null));
            case 23:
                // The first three lookups match kind 2's first three (CoroutineScope, Badges,
                // Database), but SharedPreferences and TaskExecutor take the place of Clock3.
                return new AppDependencies(container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null));
            case 24:
                return new Equalizer(container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AudioTaskE.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ItemSorter.class), null, null));
            case 25:
                // Nine lookups, including PackageManager and SharedPreferences taken from the
                // scope rather than from a Context.
                return new IconCacheService(container.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null), container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AppComponents.class), null, null), container.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null), container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 26:
                // Marker18 is requested here and again in kinds 27 and 28; Marker3 also feeds kind
                // 14 and the default branch.
                return new RulesService(container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Marker18.class), null, null), container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ExternalStore.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null));
            case 27:
                return new AppDependencies2(container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Marker18.class), null, null));
            case 28:
                // Fifteen lookups. Json is resolved from the scope rather than created here, so
                // the scope needs a Json definition before this kind can be built.
                return new LayoutService(container.get(Reflection.getOrCreateKotlinClass(SurveyRepository.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ChannelHolder.class), null, null), container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Stats.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Ads.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null), container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), container.get(Reflection.getOrCreateKotlinClass(CacheConfig.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Marker18.class), null, null), container.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), container.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
            // Reached for any kind not listed above; for example, both 29 and -1 build a
            // Preferences.
            default: {
                // Dependencies are looked up in this order, not in constructor order.
                AppIconSizeProvider iconSizeProvider = container.get(Reflection.getOrCreateKotlinClass(AppIconSizeProvider.class), null, null);
                Repository repository = container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
                UserProfileCache userProfileCache = container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                // The constructor takes repository, iconSizeProvider, Marker3, userProfileCache.
                // Because Marker3 is fetched inline after the three locals, the resolution order
                // is AppIconSizeProvider, Repository, UserProfileCache, Marker3.
                return new Preferences(repository, iconSizeProvider, container.get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null), userProfileCache);
            }
        }
    }
}
