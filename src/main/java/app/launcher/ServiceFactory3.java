/*
 * Builds one of many container-managed objects from a single Kotlin two-argument function class,
 * so one class can back many Koin definitions. The int chosen at construction picks the branch,
 * and invoke builds that branch's object. Each branch casts the first argument to a Koin Scope and
 * fetches every constructor dependency with get, using the class only, no qualifier and no
 * parameters. Java evaluates arguments left to right, so dependencies are fetched in the listed
 * order before the constructor runs. Values 0 to 28 each map to one class, and any other value
 * falls through to the default branch.
 */
package app.launcher;

import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements the raw Function2 interface, so invoke takes and returns Object. Callers get no
 * compile-time check on the argument types or on the result type, and must cast the result to the
 * class the chosen branch builds.
 */
public final class ServiceFactory3 implements Function2 {
  /**
   * Fixed selector for the switch in invoke. It is final and set once, so one instance always
   * builds the same kind of object.
   */
  public final int type;

  /**
   * Accepts any int without a range check. For example, 29 or -1 is stored as given and later
   * reaches the default branch, which builds Fallback.
   */
  public ServiceFactory3(int i) {
    this.type = i;
  }

  // Builds the service selected by type, resolving its dependencies from the container.
  @Override
  public final Object invoke(Object scope, Object cls) {
    // Every branch repeats the same pattern: cast to Scope, then one get per constructor
    // parameter. If the first argument is not a Scope, the cast throws ClassCastException before
    // any lookup. If a dependency has no definition in the container, get fails and the remaining
    // lookups and the constructor never run.
    switch (this.type) {
      // Needs eight dependencies. The lookup order matches the AppServices constructor's parameter
      // order, so reordering lines here without changing that constructor would pass the wrong
      // objects or fail the casts.
      case 0:
        Scope scopeContainer = (Scope) scope;
        return new AppServices(
          (Goals) scopeContainer.get(Reflection.getOrCreateKotlinClass(Goals.class), null, null),
          (SuspendAction) scopeContainer.get(Reflection.getOrCreateKotlinClass(SuspendAction.class), null, null),
          (SupportItem05) scopeContainer.get(Reflection.getOrCreateKotlinClass(SupportItem05.class), null, null),
          (Analytics3) scopeContainer.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null),
          (SheetHost) scopeContainer.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null),
          (ErrorReporter) scopeContainer.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
          (Mailer) scopeContainer.get(Reflection.getOrCreateKotlinClass(Mailer.class), null, null),
          (AttachFailureReporter) scopeContainer.get(Reflection.getOrCreateKotlinClass(AttachFailureReporter.class), null, null)
        );
      // Builds from Goals alone. Goals is also the first dependency of case 0.
      case 1:
        Scope scopeContainer2 = (Scope) scope;
        return new ValueWrapper(
          (Goals) scopeContainer2.get(Reflection.getOrCreateKotlinClass(Goals.class), null, null)
        );
      // Five lookups. Theme and ControllerRef are also requested by other branches, and whether
      // they resolve to shared instances is decided by their registration, not here.
      case 2:
        Scope scopeContainer3 = (Scope) scope;
        return new SettingsItem2(
          (Gestures) scopeContainer3.get(Reflection.getOrCreateKotlinClass(Gestures.class), null, null),
          (Theme) scopeContainer3.get(Reflection.getOrCreateKotlinClass(Theme.class), null, null),
          (ControllerRef) scopeContainer3.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null),
          (CacheConfig) scopeContainer3.get(Reflection.getOrCreateKotlinClass(CacheConfig.class), null, null),
          (Handler2) scopeContainer3.get(Reflection.getOrCreateKotlinClass(Handler2.class), null, null)
        );
      // Cases 3, 4, 6, 7, 19, 27 and 28 each take only a Holder. Each call does its own lookup, so
      // whether these objects share a Holder depends on how Holder is registered.
      case 3:
        Scope scopeContainer4 = (Scope) scope;
        return new StateMachine(
          (Holder) scopeContainer4.get(Reflection.getOrCreateKotlinClass(Holder.class), null, null)
        );
      // Same shape as case 3: one Holder lookup passed to a different class.
      case 4:
        Scope scopeContainer5 = (Scope) scope;
        return new Observer(
          (Holder) scopeContainer5.get(Reflection.getOrCreateKotlinClass(Holder.class), null, null)
        );
      // CoroutineScope is resolved from the container like any other dependency, so a definition
      // for it must exist. Database comes from a different package than the other dependencies.
      case 5:
        Scope container = (Scope) scope;
        return new AppComponents4(
          (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
          (Badges) container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null),
          (Database) container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
          (ActionsHelper) container.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null),
          (TaskFactory2) container.get(Reflection.getOrCreateKotlinClass(TaskFactory2.class), null, null),
          (AppComponents) container.get(Reflection.getOrCreateKotlinClass(AppComponents.class), null, null)
        );
      // Holder-only branch, matching cases 3, 4, 7, 19, 27 and 28.
      case 6:
        Scope scopeContainer6 = (Scope) scope;
        return new Scheduler(
          (Holder) scopeContainer6.get(Reflection.getOrCreateKotlinClass(Holder.class), null, null)
        );
      // Holder-only branch. It differs from case 6 only in the class constructed.
      case 7:
        Scope scopeContainer7 = (Scope) scope;
        return new Tracker(
          (Holder) scopeContainer7.get(Reflection.getOrCreateKotlinClass(Holder.class), null, null)
        );
      // The largest branch, with fourteen lookups. Context, SharedPreferences and the kotlinx
      // serialization Json instance are all taken from the container, so each must have its own
      // definition there.
      case 8:
        Scope scopeContainer8 = (Scope) scope;
        return new Colors(
          (Context) scopeContainer8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
          (CoroutineScope) scopeContainer8.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
          (SharedPreferences) scopeContainer8.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
          (ItemData) scopeContainer8.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null),
          (WeatherSession) scopeContainer8.get(Reflection.getOrCreateKotlinClass(WeatherSession.class), null, null),
          (ListenerRegistry) scopeContainer8.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null),
          (Registry) scopeContainer8.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null),
          (PermissionChecker) scopeContainer8.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null),
          (Json) scopeContainer8.get(Reflection.getOrCreateKotlinClass(Json.class), null, null),
          (Theme) scopeContainer8.get(Reflection.getOrCreateKotlinClass(Theme.class), null, null),
          (SheetHost) scopeContainer8.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null),
          (LocationProvider) scopeContainer8.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null),
          (ClientCredentialsProvider) scopeContainer8.get(Reflection.getOrCreateKotlinClass(ClientCredentialsProvider.class), null, null),
          (RemoteConfig) scopeContainer8.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null)
        );
      // PackageManager is fetched as its own definition, not derived from the Context that is
      // resolved alongside it in the same call.
      case 9:
        Scope scopeContainer9 = (Scope) scope;
        return new SettingsStore(
          (UserProfileCache) scopeContainer9.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null),
          (AnimationState) scopeContainer9.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null),
          (Bounds) scopeContainer9.get(Reflection.getOrCreateKotlinClass(Bounds.class), null, null),
          (PackageManager) scopeContainer9.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null),
          (Context) scopeContainer9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
        );
      // Takes Groups only. Case 14 builds Scheduler3 from the same single dependency type.
      case 10:
        Scope scopeContainer10 = (Scope) scope;
        return new DelegateWrapper(
          (Groups) scopeContainer10.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null)
        );
      // Seven lookups. The Source built here is itself requested by case 18.
      case 11:
        Scope scopeContainer11 = (Scope) scope;
        return new Source(
          (FeatureSwitches) scopeContainer11.get(Reflection.getOrCreateKotlinClass(FeatureSwitches.class), null, null),
          (PreferencesService) scopeContainer11.get(Reflection.getOrCreateKotlinClass(PreferencesService.class), null, null),
          (ItemData) scopeContainer11.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null),
          (AppStateRepo) scopeContainer11.get(Reflection.getOrCreateKotlinClass(AppStateRepo.class), null, null),
          (Navigator) scopeContainer11.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null),
          (AppActionsListener) scopeContainer11.get(Reflection.getOrCreateKotlinClass(AppActionsListener.class), null, null),
          (ControllerRef) scopeContainer11.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null)
        );
      // Needs only a Context. Loader is also requested as a dependency by case 15.
      case 12:
        Scope scopeContainer12 = (Scope) scope;
        return new Loader(
          (Context) scopeContainer12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
        );
      // Needs only an AnimationState, which case 9 also requests. Searcher is also requested by
      // case 15.
      case 13:
        Scope scopeContainer13 = (Scope) scope;
        return new Searcher(
          (AnimationState) scopeContainer13.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null)
        );
      // Same single Groups dependency as case 10, but it constructs a different class.
      case 14:
        Scope scopeContainer14 = (Scope) scope;
        return new Scheduler3(
          (Groups) scopeContainer14.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null)
        );
      // Loader and Searcher are the same types this class constructs in cases 12 and 13. So
      // building an Aggregator requires those types, along with the five other dependencies, to be
      // resolvable from the same scope.
      case 15:
        Scope container2 = (Scope) scope;
        return new Aggregator(
          (Loader) container2.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null),
          (Searcher) container2.get(Reflection.getOrCreateKotlinClass(Searcher.class), null, null),
          (Accounts) container2.get(Reflection.getOrCreateKotlinClass(Accounts.class), null, null),
          (Analytics) container2.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null),
          (ItemSorter) container2.get(Reflection.getOrCreateKotlinClass(ItemSorter.class), null, null),
          (ErrorReporter) container2.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
          (Cache2) container2.get(Reflection.getOrCreateKotlinClass(Cache2.class), null, null)
        );
      // Four lookups. FeatureSwitches, ActivityLauncher, ItemSorter and TaskExecutor each appear
      // in other branches too.
      case 16:
        Scope container3 = (Scope) scope;
        return new Widget2(
          (FeatureSwitches) container3.get(Reflection.getOrCreateKotlinClass(FeatureSwitches.class), null, null),
          (ActivityLauncher) container3.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null),
          (ItemSorter) container3.get(Reflection.getOrCreateKotlinClass(ItemSorter.class), null, null),
          (TaskExecutor) container3.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null)
        );
      // Three lookups, in the order Accounts, AppDependencies2, Marker18, which must match
      // PageBuilder's parameter order.
      case 17:
        Scope scopeContainer15 = (Scope) scope;
        return new PageBuilder(
          (Accounts) scopeContainer15.get(Reflection.getOrCreateKotlinClass(Accounts.class), null, null),
          (AppDependencies2) scopeContainer15.get(Reflection.getOrCreateKotlinClass(AppDependencies2.class), null, null),
          (Marker18) scopeContainer15.get(Reflection.getOrCreateKotlinClass(Marker18.class), null, null)
        );
      // Wraps the Source type that case 11 constructs, so resolving here requires a Source
      // definition in the container.
      case 18:
        Scope container4 = (Scope) scope;
        return new SourceHolder(
          (Source) container4.get(Reflection.getOrCreateKotlinClass(Source.class), null, null)
        );
      // Holder-only branch like cases 3, 4, 6, 7, 27 and 28.
      case 19:
        Scope scopeContainer16 = (Scope) scope;
        return new ValueHolder(
          (Holder) scopeContainer16.get(Reflection.getOrCreateKotlinClass(Holder.class), null, null)
        );
      // Two lookups, Accounts then PrefValue.
      case 20:
        Scope scopeContainer17 = (Scope) scope;
        return new Binder(
          (Accounts) scopeContainer17.get(Reflection.getOrCreateKotlinClass(Accounts.class), null, null),
          (PrefValue) scopeContainer17.get(Reflection.getOrCreateKotlinClass(PrefValue.class), null, null)
        );
      // Shares five dependency types with case 22 at the same positions: Session first,
      // IconTimestampSource, BroadcastHandler and ItemBuilder third to fifth, and Accounts last.
      // It differs at position two (Presenter) and position six (Dispatcher).
      case 21:
        Scope container5 = (Scope) scope;
        return new ViewBindings(
          (Session) container5.get(Reflection.getOrCreateKotlinClass(Session.class), null, null),
          (Presenter) container5.get(Reflection.getOrCreateKotlinClass(Presenter.class), null, null),
          (IconTimestampSource) container5.get(Reflection.getOrCreateKotlinClass(IconTimestampSource.class), null, null),
          (BroadcastHandler) container5.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null),
          (ItemBuilder) container5.get(Reflection.getOrCreateKotlinClass(ItemBuilder.class), null, null),
          (Dispatcher) container5.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null),
          (Accounts) container5.get(Reflection.getOrCreateKotlinClass(Accounts.class), null, null)
        );
      // Mirrors case 21's layout, but takes PackSource in position two and Analytics3 in position
      // six.
      case 22:
        Scope container6 = (Scope) scope;
        return new Importer(
          (Session) container6.get(Reflection.getOrCreateKotlinClass(Session.class), null, null),
          (PackSource) container6.get(Reflection.getOrCreateKotlinClass(PackSource.class), null, null),
          (IconTimestampSource) container6.get(Reflection.getOrCreateKotlinClass(IconTimestampSource.class), null, null),
          (BroadcastHandler) container6.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null),
          (ItemBuilder) container6.get(Reflection.getOrCreateKotlinClass(ItemBuilder.class), null, null),
          (Analytics3) container6.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null),
          (Accounts) container6.get(Reflection.getOrCreateKotlinClass(Accounts.class), null, null)
        );
      // Thirteen lookups. Like case 5, it receives CoroutineScope, Badges and ActionsHelper,
      // though here they sit first, second and last in the argument list.
      case 23:
        Scope container7 = (Scope) scope;
        return new OperatorTable(
          (CoroutineScope) container7.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
          (Badges) container7.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null),
          (UserProfileCache) container7.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null),
          (TaskExecutor) container7.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null),
          (AppList) container7.get(Reflection.getOrCreateKotlinClass(AppList.class), null, null),
          (Provider) container7.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null),
          (CallbackHook) container7.get(Reflection.getOrCreateKotlinClass(CallbackHook.class), null, null),
          (EmptyMarker7) container7.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null),
          (DialogHost) container7.get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null),
          (Toolbar) container7.get(Reflection.getOrCreateKotlinClass(Toolbar.class), null, null),
          (Renderer) container7.get(Reflection.getOrCreateKotlinClass(Renderer.class), null, null),
          (ServiceHolder) container7.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null),
          (ActionsHelper) container7.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null)
        );
      // Ten lookups. The ClockSource built here is a dependency of case 25.
      case 24:
        Scope container8 = (Scope) scope;
        return new ClockSource(
          (ItemData) container8.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null),
          (CoroutineScope) container8.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
          (EmptyMarker7) container8.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null),
          (ActivityLauncher) container8.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null),
          (PermissionChecker) container8.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null),
          (WeatherSession) container8.get(Reflection.getOrCreateKotlinClass(WeatherSession.class), null, null),
          (ErrorReporter) container8.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
          (Registry) container8.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null),
          (DialogHost) container8.get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null),
          (ControllerRef) container8.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null)
        );
      // Resolves the ClockSource type that case 24 constructs, so its ten dependencies must also
      // be resolvable for this branch to succeed.
      case 25:
        Scope container9 = (Scope) scope;
        return new ComponentBundle2(
          (FeatureSwitches) container9.get(Reflection.getOrCreateKotlinClass(FeatureSwitches.class), null, null),
          (EmptyMarker7) container9.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null),
          (ItemData) container9.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null),
          (ClockSource) container9.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null)
        );
      // Nine lookups. EmptyMarker7 is requested here and also in cases 23, 24 and 25.
      case 26:
        Scope container10 = (Scope) scope;
        return new Fonts(
          (CoroutineScope) container10.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
          (Context) container10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
          (SharedPreferences) container10.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
          (PermissionChecker) container10.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null),
          (ItemData) container10.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null),
          (CalendarFilterState) container10.get(Reflection.getOrCreateKotlinClass(CalendarFilterState.class), null, null),
          (ListenerRegistry) container10.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null),
          (EmptyMarker7) container10.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null),
          (Folder) container10.get(Reflection.getOrCreateKotlinClass(Folder.class), null, null)
        );
      // Holder-only branch like cases 3, 4, 6, 7, 19 and 28.
      case 27:
        Scope scopeContainer18 = (Scope) scope;
        return new Target(
          (Holder) scopeContainer18.get(Reflection.getOrCreateKotlinClass(Holder.class), null, null)
        );
      // The last explicit Holder-only branch. Any type above 28 skips past it to the default.
      case 28:
        Scope scopeContainer19 = (Scope) scope;
        return new ConfigHolder(
          (Holder) scopeContainer19.get(Reflection.getOrCreateKotlinClass(Holder.class), null, null)
        );
      // Catches every type not matched above, including negatives. It builds Fallback from four
      // dependencies, so an out-of-range selector silently yields a Fallback rather than an error.
      default:
        Scope scopeContainer20 = (Scope) scope;
        return new Fallback(
          (Context) scopeContainer20.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
          (SharedPreferences) scopeContainer20.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
          (Monitor) scopeContainer20.get(Reflection.getOrCreateKotlinClass(Monitor.class), null, null),
          (UserProfileCache) scopeContainer20.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null)
        );
    }
  }
}
