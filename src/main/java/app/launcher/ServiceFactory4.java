/*
 * Creates the launcher's services for a Koin container. Each instance matches the shape of a Koin
 * definition, a function taking a Scope and a ParametersHolder, and its kind value picks one of
 * thirty branches in invoke. Each branch looks up its constructor arguments by type from the
 * Scope, calls one constructor and returns the new object. Several branches build types that other
 * branches take as arguments, for example Sync, Analytics, NotificationPoster, Export and Logger3.
 * When the container maps those types to this class, resolving one service runs other branches
 * first, so failures and construction order follow those chains.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontImporter;
import app.ProductRepository;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Kotlin Function2 interface, so invoke takes and returns Object. Callers must
 * pass the Scope first and the ParametersHolder second, because the branches cast the first
 * argument to Scope.
 */
public final class ServiceFactory4 implements Function2 {
    /**
     * Set once at construction and read on every invoke. The values 0 through 28 select the named
     * case branches. Any other int, including negatives and 29 or more, falls to the default
     * branch and yields a Themes instance.
     */
    public final int kind;

    /**
     * Accepts any int without checking it. An out-of-range kind is not rejected here; instead
     * every call to invoke builds Themes.
     */
    public ServiceFactory4(final int kind) {
        this.kind = kind;
    }

    /**
     * Each branch returns at its end, so there is no fall-through between cases. Java evaluates
     * constructor arguments left to right, so lookups run in the order written. If a lookup
     * throws, for example because the scope has no definition for that type, the exception leaves
     * invoke unchanged, and no object is built from the lookups that already succeeded. A wrong
     * object type behind a lookup fails at its cast with ClassCastException.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The default label is written first, but a Java switch matches labels by value, not by
        // position. So kinds 0 through 28 still reach their own cases.
        switch (this.kind) {
            // Reached for any kind outside 0 through 28, for example 29 or -1.
            default: {
                // Casting here means a non-Scope first argument fails with ClassCastException
                // before any lookup runs.
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // These dependencies are resolved from the container but not handed to the constructor.
                final ServiceClient serviceClient = (ServiceClient)container.get(Reflection.getOrCreateKotlinClass(ServiceClient.class), null, null);
                final ThemeRepository themeRepository = (ThemeRepository)container.get(Reflection.getOrCreateKotlinClass(ThemeRepository.class), null, null);
                final ThemeCatalog themeCatalog = (ThemeCatalog)container.get(Reflection.getOrCreateKotlinClass(ThemeCatalog.class), null, null);
                final Focus focus = (Focus)container.get(Reflection.getOrCreateKotlinClass(Focus.class), null, null);
                final SharedPreferences preferences = (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // The five lookups above still run before this line, so a missing definition for
                // any of those types throws before a Themes object exists.
                return new Themes();
            }
            case 28: {
                // Sync needs only the shared preferences. Kind 20 (IconPackController) and kind 27
                // (Sync2) both take a Sync as an argument.
                return new Sync((SharedPreferences)((Scope)o).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }
            case 27: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Sync2 takes eleven lookups. Two of them are types this class also builds:
                // IconPackController from kind 20 and Sync from kind 28. IconPackController itself
                // asks for a Sync, so building Sync2 reaches Sync once directly and once more
                // through kind 20 when both are mapped here.
                return new Sync2((BroadcastHandler)container.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null), (Repository)container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (IconPackRepository)container.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null), (IconPackController)container.get(Reflection.getOrCreateKotlinClass(IconPackController.class), null, null), (Cache3)container.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (Clipboard)container.get(Reflection.getOrCreateKotlinClass(Clipboard.class), null, null), (Vibrator2)container.get(Reflection.getOrCreateKotlinClass(Vibrator2.class), null, null), (CoroutineScopeHolder)container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ProductRepository)container.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null), (Sync)container.get(Reflection.getOrCreateKotlinClass(Sync.class), null, null));
            }
            case 26: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // The widest branch, with sixteen lookups. The CoroutineScope and the
                // CoroutineScopeHolder are separate lookups, not one value. The Network2 argument
                // is the type kind 24 builds, and Analytics is the type kind 11 builds. If either
                // fails to resolve, nothing from the earlier lookups is kept.
                return new WellbeingSurveyInitiator((ChannelHolder)container.get(Reflection.getOrCreateKotlinClass(ChannelHolder.class), null, null), (Clipboard)container.get(Reflection.getOrCreateKotlinClass(Clipboard.class), null, null), (SurveyStore)container.get(Reflection.getOrCreateKotlinClass(SurveyStore.class), null, null), (Vibrator2)container.get(Reflection.getOrCreateKotlinClass(Vibrator2.class), null, null), (TaskExecutor)container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Network2)container.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null), (Badge2)container.get(Reflection.getOrCreateKotlinClass(Badge2.class), null, null), (Cache2)container.get(Reflection.getOrCreateKotlinClass(Cache2.class), null, null), (Analytics)container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (UserProfileCache)container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (Locale2)container.get(Reflection.getOrCreateKotlinClass(Locale2.class), null, null), (CoroutineScopeHolder)container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (Alarms)container.get(Reflection.getOrCreateKotlinClass(Alarms.class), null, null), (SurveyScheduler)container.get(Reflection.getOrCreateKotlinClass(SurveyScheduler.class), null, null));
            }
            case 25: {
                // Casts the first argument to Scope inline for each of its three lookups instead
                // of storing it once. The casts all apply to the same object, so the result is the
                // same.
                return new IconCache((ThemeHost)((Scope)o).get(Reflection.getOrCreateKotlinClass(ThemeHost.class), null, null), (Settings2)((Scope)o).get(Reflection.getOrCreateKotlinClass(Settings2.class), null, null), (AppIconSizeProvider)((Scope)o).get(Reflection.getOrCreateKotlinClass(AppIconSizeProvider.class), null, null));
            }
            case 24: {
                // Network2 draws six lookups, including Context, Focus and Alarms. Its output is
                // consumed by kind 26, which asks for a Network2 among its sixteen arguments.
                return new Network2((CoroutineScopeHolder)((Scope)o).get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (ItemProcessor)((Scope)o).get(Reflection.getOrCreateKotlinClass(ItemProcessor.class), null, null), (Counter)((Scope)o).get(Reflection.getOrCreateKotlinClass(Counter.class), null, null), (Context)((Scope)o).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Focus)((Scope)o).get(Reflection.getOrCreateKotlinClass(Focus.class), null, null), (Alarms)((Scope)o).get(Reflection.getOrCreateKotlinClass(Alarms.class), null, null));
            }
            case 23: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Nine lookups. Export, which kind 22 builds, also takes a NotificationPoster. So
                // when Export comes from this class, creating this notifier resolves
                // NotificationPoster twice: once directly and once inside Export.
                return new UsageBreakerNotifier((Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (NotificationPoster)container.get(Reflection.getOrCreateKotlinClass(NotificationPoster.class), null, null), (Repository)container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (Counter)container.get(Reflection.getOrCreateKotlinClass(Counter.class), null, null), (Export)container.get(Reflection.getOrCreateKotlinClass(Export.class), null, null), (Analytics)container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (UserProfileCache)container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (IconPackLoader)container.get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null), (AppUsageTracker)container.get(Reflection.getOrCreateKotlinClass(AppUsageTracker.class), null, null));
            }
            case 22: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Builds Export from six lookups. Export is in turn a dependency of kind 21
                // (ExportManager) and kind 23 (UsageBreakerNotifier). A missing Ads or
                // ListenerRegistry definition therefore also blocks both of those branches when
                // they resolve Export through here.
                return new Export((Badge2)container.get(Reflection.getOrCreateKotlinClass(Badge2.class), null, null), (NotificationPoster)container.get(Reflection.getOrCreateKotlinClass(NotificationPoster.class), null, null), (CoroutineScopeHolder)container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (Ads)container.get(Reflection.getOrCreateKotlinClass(Ads.class), null, null), (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ListenerRegistry)container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null));
            }
            case 21: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Three lookups, the last of which is Export from kind 22. ExportManager is itself
                // a dependency of kind 3, which makes the chain from MorningModeManager down to
                // NotificationPoster three constructors deep.
                return new ExportManager((Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (NotificationPoster)container.get(Reflection.getOrCreateKotlinClass(NotificationPoster.class), null, null), (Export)container.get(Reflection.getOrCreateKotlinClass(Export.class), null, null));
            }
            case 20: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Fourteen lookups. Among them are Sync (kind 28) and Analytics (kind 11), both
                // types this class can build. IconPackController is in turn a dependency of kind
                // 27, so failures here also surface when Sync2 is resolved.
                return new IconPackController((Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (IconPackRepository)container.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null), (ThemeHost)container.get(Reflection.getOrCreateKotlinClass(ThemeHost.class), null, null), (ChannelHolder)container.get(Reflection.getOrCreateKotlinClass(ChannelHolder.class), null, null), (Cache3)container.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (AppIconSource)container.get(Reflection.getOrCreateKotlinClass(AppIconSource.class), null, null), (AppUsageTracker)container.get(Reflection.getOrCreateKotlinClass(AppUsageTracker.class), null, null), (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Sync)container.get(Reflection.getOrCreateKotlinClass(Sync.class), null, null), (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (IconSizeManager)container.get(Reflection.getOrCreateKotlinClass(IconSizeManager.class), null, null), (Analytics)container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (BroadcastHandler)container.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null), (TaskExecutor)container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null));
            }
            case 19: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Nine lookups covering scheduling helpers (TaskExecutor, TaskQueue, Dispatcher)
                // and theme inputs (Theme2, ColorPrefs). None of its argument types is built by
                // another branch of this class.
                return new Scheduler((TaskExecutor)container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (CoroutineScopeHolder)container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (Theme2)container.get(Reflection.getOrCreateKotlinClass(Theme2.class), null, null), (Dispatcher)container.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (ColorPrefs)container.get(Reflection.getOrCreateKotlinClass(ColorPrefs.class), null, null), (Cache3)container.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (TaskQueue)container.get(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, null), (Intents)container.get(Reflection.getOrCreateKotlinClass(Intents.class), null, null));
            }
            case 18: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Five lookups, one of which is FabStateHolder, the type kind 17 builds from a
                // BroadcastHandler.
                return new ActivityLauncher((SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ColorPrefs)container.get(Reflection.getOrCreateKotlinClass(ColorPrefs.class), null, null), (LaunchFeedback)container.get(Reflection.getOrCreateKotlinClass(LaunchFeedback.class), null, null), (FabStateHolder)container.get(Reflection.getOrCreateKotlinClass(FabStateHolder.class), null, null), (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            }
            case 17: {
                // Only a BroadcastHandler is needed. The result feeds kind 18 (ActivityLauncher).
                return new FabStateHolder((BroadcastHandler)((Scope)o).get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null));
            }
            case 16: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Six lookups. One of them is Menu, which kind 10 builds from fifteen further
                // lookups. Resolving this branch can therefore pull in that whole set first, and a
                // failure anywhere in it surfaces here.
                return new WidgetController((SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Cache3)container.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (Colors)container.get(Reflection.getOrCreateKotlinClass(Colors.class), null, null), (Fonts)container.get(Reflection.getOrCreateKotlinClass(Fonts.class), null, null), (Menu)container.get(Reflection.getOrCreateKotlinClass(Menu.class), null, null), (Hooks)container.get(Reflection.getOrCreateKotlinClass(Hooks.class), null, null));
            }
            case 15: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Nine lookups, including the Database type from the savesystem package and
                // Analytics from kind 11. The order of resolution is the argument order:
                // UserProfileCache first, Rules last.
                return new DependencySnapshot((UserProfileCache)container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (Database)container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (CoroutineScopeHolder)container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Repository)container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (TaskExecutor)container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (Badges)container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), (Analytics)container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (Rules)container.get(Reflection.getOrCreateKotlinClass(Rules.class), null, null));
            }
            // NotificationPoster wraps the container's Context. Cases 21, 22 and 23 take both this
            // holder and, in two of them, the raw Context.
            case 14: {
                return new NotificationPoster((Context)((Scope)o).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 13: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Three lookups: Context, Database and UserProfileCache. Kind 5 (IconLoader) asks
                // for a Logger3, so a failure in any of these three also stops IconLoader from
                // being built through this class.
                return new Logger3((Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Database)container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (UserProfileCache)container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null));
            }
            case 12: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Only two lookups, Repository and IconPackLoader. It is one of the smallest
                // multi-argument branches.
                return new IconResolver((Repository)container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (IconPackLoader)container.get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null));
            }
            case 11: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Eight lookups. Analytics is requested by kinds 4, 5, 15, 20, 23 and 26. Any of
                // those branches that resolves Analytics through this class first runs this branch
                // and its eight lookups.
                return new Analytics((CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ContentRepository)container.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), (Badges)container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), (ActionsHelper)container.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null), (Migration)container.get(Reflection.getOrCreateKotlinClass(Migration.class), null, null), (SystemEventReceiver)container.get(Reflection.getOrCreateKotlinClass(SystemEventReceiver.class), null, null), (DefaultLauncherTracker)container.get(Reflection.getOrCreateKotlinClass(Handler2.class), null, null));
            }
            case 10: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Fifteen lookups, in argument order. Kind 16 (WidgetController) asks for a Menu,
                // so the cost and failure points of this list carry over to it.
                return new Menu((Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Cache3)container.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (ProductRepository)container.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null), (Badge2)container.get(Reflection.getOrCreateKotlinClass(Badge2.class), null, null), (UserProfileCache)container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (ErrorReporter)container.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (Counter)container.get(Reflection.getOrCreateKotlinClass(Counter.class), null, null), (CoroutineScopeHolder)container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (ComponentBundle2)container.get(Reflection.getOrCreateKotlinClass(ComponentBundle2.class), null, null), (MenuState)container.get(Reflection.getOrCreateKotlinClass(MenuState.class), null, null), (Repository)container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (IconPackLoader)container.get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null), (Hooks)container.get(Reflection.getOrCreateKotlinClass(Hooks.class), null, null));
            }
            case 9: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Three lookups. ServiceClient is also among the types the default branch
                // resolves.
                return new WebSearchSuggestions((ServiceClient)container.get(Reflection.getOrCreateKotlinClass(ServiceClient.class), null, null), (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ChannelHolder)container.get(Reflection.getOrCreateKotlinClass(ChannelHolder.class), null, null));
            }
            case 8: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Six lookups, including Theme2 and ProductRepository. Like the others, each
                // lookup passes a null qualifier and null parameters, so only the unqualified
                // definition of each type is used.
                return new AppList((CoroutineScopeHolder)container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (Cache3)container.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (ProductRepository)container.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null), (Theme2)container.get(Reflection.getOrCreateKotlinClass(Theme2.class), null, null), (TaskExecutor)container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 7: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Three lookups: Gesture, UserProfileCache and FolderStore. The result depends on
                // no type this class builds.
                return new FolderManager((Gesture)container.get(Reflection.getOrCreateKotlinClass(Gesture.class), null, null), (UserProfileCache)container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (FolderStore)container.get(Reflection.getOrCreateKotlinClass(FolderStore.class), null, null));
            }
            case 6: {
                // Two lookups made with inline Scope casts. If the first argument is not a Scope,
                // the first cast throws before either lookup.
                return new GradientFill((CoroutineScopeHolder)((Scope)o).get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (GradientSource)((Scope)o).get(Reflection.getOrCreateKotlinClass(GradientSource.class), null, null));
            }
            case 5: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Ten lookups. Logger3 comes from kind 13 and Analytics from kind 11. Five of
                // these argument types (IconPackLoader, IconPackRepository, IconTimestampSource,
                // Analytics, ActionsHelper) are also taken by kind 4.
                return new IconLoader((ShortcutDatabase)container.get(Reflection.getOrCreateKotlinClass(ShortcutDatabase.class), null, null), (IconPackLoader)container.get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null), (IconSizeManager)container.get(Reflection.getOrCreateKotlinClass(IconSizeManager.class), null, null), (IconPackRepository)container.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null), (IconTimestampSource)container.get(Reflection.getOrCreateKotlinClass(IconTimestampSource.class), null, null), (Analytics)container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (ActionsHelper)container.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null), (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Logger3)container.get(Reflection.getOrCreateKotlinClass(Logger3.class), null, null), (UserProfileCache)container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null));
            }
            case 4: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Six lookups, five of them shared with kind 5. ContentRepository is the only type
                // here that kind 5 does not request; it is also taken by kind 11.
                return new Artists((ContentRepository)container.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), (IconPackLoader)container.get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null), (IconPackRepository)container.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null), (IconTimestampSource)container.get(Reflection.getOrCreateKotlinClass(IconTimestampSource.class), null, null), (Analytics)container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (ActionsHelper)container.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null));
            }
            case 3: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Five lookups, ending with ExportManager from kind 21. When ExportManager, Export
                // and NotificationPoster all come from this class, this branch reaches kinds 21,
                // 22 and 14 before MorningModeManager is constructed.
                return new MorningModeManager((SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Profiles)container.get(Reflection.getOrCreateKotlinClass(Profiles.class), null, null), (Rules)container.get(Reflection.getOrCreateKotlinClass(Rules.class), null, null), (RemoteConfig)container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (ExportManager)container.get(Reflection.getOrCreateKotlinClass(ExportManager.class), null, null));
            }
            case 2: {
                // Takes no lookups and never casts either argument. This is the only case branch
                // that does not cast its first argument to Scope.
                return new Formatter();
            }
            case 1: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // Ten lookups produce the FontImporter from the text package. Its argument list
                // takes both CoroutineScope and CoroutineScopeHolder, alongside Badges, Cache3 and
                // ColorPrefs.
                return new FontImporter((Repository)container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScopeHolder)container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (TaskExecutor)container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (Badges)container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), (Cache3)container.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (ProductRepository)container.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null), (ColorPrefs)container.get(Reflection.getOrCreateKotlinClass(ColorPrefs.class), null, null));
            }
            case 0: {
                final Scope container = (Scope)o;
                final ParametersHolder arguments = (ParametersHolder)o2;
                // A single RemoteConfig lookup. RemoteConfig is also requested by kind 3, so a
                // missing definition blocks both branches.
                return new Goals((RemoteConfig)container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            }
        }
    }
}
