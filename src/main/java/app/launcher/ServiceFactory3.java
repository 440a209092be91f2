package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

/**
 * Each instance builds exactly one kind of object, chosen by type. Because type is final, the same
 * instance always takes the same branch.
 */
public final class ServiceFactory3 implements SuspendFunction {
  public final int type;

  /**
   * No range check happens here. Any value outside 0 to 28, negatives included, falls through to
   * the default branch and builds a Fallback.
   */
  public ServiceFactory3(int i) {
    this.type = i;
  }

  // Builds the service selected by type, resolving its dependencies from the container.
  @Override
  public final Object create(Object scope, Object cls) {
    // Every call ends in "new", so each call returns a fresh object. Any sharing or caching must
    // come from whoever calls create.
    switch (this.type) {
      case 0:
        // scope must be a Container. Any other object makes this cast throw ClassCastException
        // before a dependency is looked up.
        Container scopeContainer = (Container) scope;
        // Arguments are looked up in the order the constructor takes them, one lookup per
        // parameter. Swapping two lines of the same type would compile but wire the wrong
        // instance.
        return new AppServices(
          (ApiClient) scopeContainer.get(ClassKeys.keyOf(ApiClient.class), null, null),
          (SuspendAction) scopeContainer.get(ClassKeys.keyOf(SuspendAction.class), null, null),
          (SupportItem05) scopeContainer.get(ClassKeys.keyOf(SupportItem05.class), null, null),
          (Analytics3) scopeContainer.get(ClassKeys.keyOf(Analytics3.class), null, null),
          (SheetHost) scopeContainer.get(ClassKeys.keyOf(SheetHost.class), null, null),
          (ErrorReporter) scopeContainer.get(ClassKeys.keyOf(ErrorReporter.class), null, null),
          (SupportMailer) scopeContainer.get(ClassKeys.keyOf(SupportMailer.class), null, null),
          (AttachFailureReporter) scopeContainer.get(ClassKeys.keyOf(AttachFailureReporter.class), null, null)
        );
      case 1:
        Container scopeContainer2 = (Container) scope;
        return new ValueWrapper(
          (ApiClient) scopeContainer2.get(ClassKeys.keyOf(ApiClient.class), null, null)
        );
      case 2:
        Container scopeContainer3 = (Container) scope;
        return new SettingsItem2(
          (Gestures) scopeContainer3.get(ClassKeys.keyOf(Gestures.class), null, null),
          (Theme) scopeContainer3.get(ClassKeys.keyOf(Theme.class), null, null),
          (ControllerRef) scopeContainer3.get(ClassKeys.keyOf(ControllerRef.class), null, null),
          (CacheConfig) scopeContainer3.get(ClassKeys.keyOf(CacheConfig.class), null, null),
          (Handler2) scopeContainer3.get(ClassKeys.keyOf(Handler2.class), null, null)
        );
      case 3:
        Container scopeContainer4 = (Container) scope;
        // Cases 3, 4, 6, 7, 19, 27 and 28 take the same single Holder from the container. They
        // differ only in which class wraps it.
        return new StateMachine(
          (Holder) scopeContainer4.get(ClassKeys.keyOf(Holder.class), null, null)
        );
      case 4:
        Container scopeContainer5 = (Container) scope;
        return new Observer(
          (Holder) scopeContainer5.get(ClassKeys.keyOf(Holder.class), null, null)
        );
      case 5:
        Container container = (Container) scope;
        // The container lookups run left to right. If one of them throws, the lookups after it
        // never run and nothing is constructed.
        return new AppComponents4(
          (CoroutineScope2) container.get(ClassKeys.keyOf(CoroutineScope2.class), null, null),
          (Cache2) container.get(ClassKeys.keyOf(Cache2.class), null, null),
          (Database) container.get(ClassKeys.keyOf(Database.class), null, null),
          (ActionsHelper) container.get(ClassKeys.keyOf(ActionsHelper.class), null, null),
          (TaskFactory2) container.get(ClassKeys.keyOf(TaskFactory2.class), null, null),
          (AppComponents) container.get(ClassKeys.keyOf(AppComponents.class), null, null)
        );
      case 6:
        Container scopeContainer6 = (Container) scope;
        return new Scheduler(
          (Holder) scopeContainer6.get(ClassKeys.keyOf(Holder.class), null, null)
        );
      case 7:
        Container scopeContainer7 = (Container) scope;
        return new Tracker(
          (Holder) scopeContainer7.get(ClassKeys.keyOf(Holder.class), null, null)
        );
      case 8:
        Container scopeContainer8 = (Container) scope;
        // This is the widest branch, with fourteen lookups. The container must be able to supply
        // every one of these types when this branch runs.
        return new Colors(
          (Context) scopeContainer8.get(ClassKeys.keyOf(Context.class), null, null),
          (CoroutineScope2) scopeContainer8.get(ClassKeys.keyOf(CoroutineScope2.class), null, null),
          (SharedPreferences) scopeContainer8.get(ClassKeys.keyOf(SharedPreferences.class), null, null),
          (ItemData) scopeContainer8.get(ClassKeys.keyOf(ItemData.class), null, null),
          (WeatherSession) scopeContainer8.get(ClassKeys.keyOf(WeatherSession.class), null, null),
          (ListenerRegistry) scopeContainer8.get(ClassKeys.keyOf(ListenerRegistry.class), null, null),
          (Registry) scopeContainer8.get(ClassKeys.keyOf(Registry.class), null, null),
          (PermissionChecker) scopeContainer8.get(ClassKeys.keyOf(PermissionChecker.class), null, null),
          (CallOptions) scopeContainer8.get(ClassKeys.keyOf(CallOptions.class), null, null),
          (Theme) scopeContainer8.get(ClassKeys.keyOf(Theme.class), null, null),
          (SheetHost) scopeContainer8.get(ClassKeys.keyOf(SheetHost.class), null, null),
          (LocationProvider) scopeContainer8.get(ClassKeys.keyOf(LocationProvider.class), null, null),
          (ApiService) scopeContainer8.get(ClassKeys.keyOf(ApiService.class), null, null),
          (RemoteConfig) scopeContainer8.get(ClassKeys.keyOf(RemoteConfig.class), null, null)
        );
      case 9:
        Container scopeContainer9 = (Container) scope;
        return new SettingsStore(
          (UserProfileCache) scopeContainer9.get(ClassKeys.keyOf(UserProfileCache.class), null, null),
          (AnimationState) scopeContainer9.get(ClassKeys.keyOf(AnimationState.class), null, null),
          (Bounds) scopeContainer9.get(ClassKeys.keyOf(Bounds.class), null, null),
          (PackageManager) scopeContainer9.get(ClassKeys.keyOf(PackageManager.class), null, null),
          (Context) scopeContainer9.get(ClassKeys.keyOf(Context.class), null, null)
        );
      case 10:
        Container scopeContainer10 = (Container) scope;
        return new DelegateWrapper(
          (Groups) scopeContainer10.get(ClassKeys.keyOf(Groups.class), null, null)
        );
      case 11:
        Container scopeContainer11 = (Container) scope;
        // The Source built here is the one case 18 asks the container for. Changing this
        // constructor's dependencies also changes what SourceHolder needs.
        return new Source(
          (FeatureSwitches) scopeContainer11.get(ClassKeys.keyOf(FeatureSwitches.class), null, null),
          (PreferencesService) scopeContainer11.get(ClassKeys.keyOf(PreferencesService.class), null, null),
          (ItemData) scopeContainer11.get(ClassKeys.keyOf(ItemData.class), null, null),
          (AppStateRepo) scopeContainer11.get(ClassKeys.keyOf(AppStateRepo.class), null, null),
          (Navigator) scopeContainer11.get(ClassKeys.keyOf(Navigator.class), null, null),
          (AppActionsListener) scopeContainer11.get(ClassKeys.keyOf(AppActionsListener.class), null, null),
          (ControllerRef) scopeContainer11.get(ClassKeys.keyOf(ControllerRef.class), null, null)
        );
      case 12:
        Container scopeContainer12 = (Container) scope;
        // Loader, built from a Context alone, is itself fetched from the container by case 15. The
        // same goes for Searcher in case 13.
        return new Loader(
          (Context) scopeContainer12.get(ClassKeys.keyOf(Context.class), null, null)
        );
      case 13:
        Container scopeContainer13 = (Container) scope;
        return new Searcher(
          (AnimationState) scopeContainer13.get(ClassKeys.keyOf(AnimationState.class), null, null)
        );
      case 14:
        Container scopeContainer14 = (Container) scope;
        return new Scheduler3(
          (Groups) scopeContainer14.get(ClassKeys.keyOf(Groups.class), null, null)
        );
      case 15:
        Container container2 = (Container) scope;
        // Aggregator depends on Loader and Searcher, which this factory also builds in cases 12
        // and 13. The container has to resolve those first, or this lookup cannot succeed.
        return new Aggregator(
          (Loader) container2.get(ClassKeys.keyOf(Loader.class), null, null),
          (Searcher) container2.get(ClassKeys.keyOf(Searcher.class), null, null),
          (Accounts) container2.get(ClassKeys.keyOf(Accounts.class), null, null),
          (Analytics) container2.get(ClassKeys.keyOf(Analytics.class), null, null),
          (ItemSorter) container2.get(ClassKeys.keyOf(ItemSorter.class), null, null),
          (ErrorReporter) container2.get(ClassKeys.keyOf(ErrorReporter.class), null, null),
          (Cache2) container2.get(ClassKeys.keyOf(Cache2.class), null, null)
        );
      case 16:
        Container container3 = (Container) scope;
        return new Widget2(
          (FeatureSwitches) container3.get(ClassKeys.keyOf(FeatureSwitches.class), null, null),
          (ActivityLauncher) container3.get(ClassKeys.keyOf(ActivityLauncher.class), null, null),
          (ItemSorter) container3.get(ClassKeys.keyOf(ItemSorter.class), null, null),
          (TaskExecutor) container3.get(ClassKeys.keyOf(TaskExecutor.class), null, null)
        );
      case 17:
        Container scopeContainer15 = (Container) scope;
        return new PageBuilder(
          (Accounts) scopeContainer15.get(ClassKeys.keyOf(Accounts.class), null, null),
          (AppDependencies2) scopeContainer15.get(ClassKeys.keyOf(AppDependencies2.class), null, null),
          (Marker18) scopeContainer15.get(ClassKeys.keyOf(Marker18.class), null, null)
        );
      case 18:
        Container container4 = (Container) scope;
        // SourceHolder receives whatever the container returns for Source, which is the object
        // case 11 builds.
        return new SourceHolder(
          (Source) container4.get(ClassKeys.keyOf(Source.class), null, null)
        );
      case 19:
        Container scopeContainer16 = (Container) scope;
        return new ValueHolder(
          (Holder) scopeContainer16.get(ClassKeys.keyOf(Holder.class), null, null)
        );
      case 20:
        Container scopeContainer17 = (Container) scope;
        return new Binder(
          (Accounts) scopeContainer17.get(ClassKeys.keyOf(Accounts.class), null, null),
          (PrefValue) scopeContainer17.get(ClassKeys.keyOf(PrefValue.class), null, null)
        );
      case 21:
        Container container5 = (Container) scope;
        // Cases 21 and 22 look up the same list of types except their second argument, Presenter
        // here and PackSource there. Keep the two lists in step when a shared dependency changes.
        return new ViewBindings(
          (Session) container5.get(ClassKeys.keyOf(Session.class), null, null),
          (Presenter) container5.get(ClassKeys.keyOf(Presenter.class), null, null),
          (IconTimestampSource) container5.get(ClassKeys.keyOf(IconTimestampSource.class), null, null),
          (BroadcastHandler) container5.get(ClassKeys.keyOf(BroadcastHandler.class), null, null),
          (ItemBuilder) container5.get(ClassKeys.keyOf(ItemBuilder.class), null, null),
          (Analytics3) container5.get(ClassKeys.keyOf(Analytics3.class), null, null),
          (Accounts) container5.get(ClassKeys.keyOf(Accounts.class), null, null)
        );
      case 22:
        Container container6 = (Container) scope;
        return new Importer(
          (Session) container6.get(ClassKeys.keyOf(Session.class), null, null),
          (PackSource) container6.get(ClassKeys.keyOf(PackSource.class), null, null),
          (IconTimestampSource) container6.get(ClassKeys.keyOf(IconTimestampSource.class), null, null),
          (BroadcastHandler) container6.get(ClassKeys.keyOf(BroadcastHandler.class), null, null),
          (ItemBuilder) container6.get(ClassKeys.keyOf(ItemBuilder.class), null, null),
          (Analytics3) container6.get(ClassKeys.keyOf(Analytics3.class), null, null),
          (Accounts) container6.get(ClassKeys.keyOf(Accounts.class), null, null)
        );
      case 23:
        Container container7 = (Container) scope;
        // This branch has thirteen lookups, the most of any constructor here apart from Colors.
        // EmptyMarker7 is passed as a regular dependency, as in cases 24, 25 and 26.
        return new OperatorTable(
          (CoroutineScope2) container7.get(ClassKeys.keyOf(CoroutineScope2.class), null, null),
          (Cache2) container7.get(ClassKeys.keyOf(Cache2.class), null, null),
          (UserProfileCache) container7.get(ClassKeys.keyOf(UserProfileCache.class), null, null),
          (TaskExecutor) container7.get(ClassKeys.keyOf(TaskExecutor.class), null, null),
          (AppList) container7.get(ClassKeys.keyOf(AppList.class), null, null),
          (Provider) container7.get(ClassKeys.keyOf(Provider.class), null, null),
          (CallbackHook) container7.get(ClassKeys.keyOf(CallbackHook.class), null, null),
          (EmptyMarker7) container7.get(ClassKeys.keyOf(EmptyMarker7.class), null, null),
          (DialogHost) container7.get(ClassKeys.keyOf(DialogHost.class), null, null),
          (Toolbar) container7.get(ClassKeys.keyOf(Toolbar.class), null, null),
          (Renderer) container7.get(ClassKeys.keyOf(Renderer.class), null, null),
          (ServiceHolder) container7.get(ClassKeys.keyOf(ServiceHolder.class), null, null),
          (ActionsHelper) container7.get(ClassKeys.keyOf(ActionsHelper.class), null, null)
        );
      case 24:
        Container container8 = (Container) scope;
        // ClockSource is fetched again by case 25. Adding a dependency here that requires
        // ComponentBundle2 would make the two lookups depend on each other.
        return new ClockSource(
          (ItemData) container8.get(ClassKeys.keyOf(ItemData.class), null, null),
          (CoroutineScope2) container8.get(ClassKeys.keyOf(CoroutineScope2.class), null, null),
          (EmptyMarker7) container8.get(ClassKeys.keyOf(EmptyMarker7.class), null, null),
          (ActivityLauncher) container8.get(ClassKeys.keyOf(ActivityLauncher.class), null, null),
          (PermissionChecker) container8.get(ClassKeys.keyOf(PermissionChecker.class), null, null),
          (WeatherSession) container8.get(ClassKeys.keyOf(WeatherSession.class), null, null),
          (ErrorReporter) container8.get(ClassKeys.keyOf(ErrorReporter.class), null, null),
          (Registry) container8.get(ClassKeys.keyOf(Registry.class), null, null),
          (DialogHost) container8.get(ClassKeys.keyOf(DialogHost.class), null, null),
          (ControllerRef) container8.get(ClassKeys.keyOf(ControllerRef.class), null, null)
        );
      case 25:
        Container container9 = (Container) scope;
        // ComponentBundle2 takes the ClockSource that case 24 builds. That object must be
        // resolvable from the container before this branch can finish.
        return new ComponentBundle2(
          (FeatureSwitches) container9.get(ClassKeys.keyOf(FeatureSwitches.class), null, null),
          (EmptyMarker7) container9.get(ClassKeys.keyOf(EmptyMarker7.class), null, null),
          (ItemData) container9.get(ClassKeys.keyOf(ItemData.class), null, null),
          (ClockSource) container9.get(ClassKeys.keyOf(ClockSource.class), null, null)
        );
      case 26:
        Container container10 = (Container) scope;
        return new Fonts(
          (CoroutineScope2) container10.get(ClassKeys.keyOf(CoroutineScope2.class), null, null),
          (Context) container10.get(ClassKeys.keyOf(Context.class), null, null),
          (SharedPreferences) container10.get(ClassKeys.keyOf(SharedPreferences.class), null, null),
          (PermissionChecker) container10.get(ClassKeys.keyOf(PermissionChecker.class), null, null),
          (ItemData) container10.get(ClassKeys.keyOf(ItemData.class), null, null),
          (CalendarFilterState) container10.get(ClassKeys.keyOf(CalendarFilterState.class), null, null),
          (ListenerRegistry) container10.get(ClassKeys.keyOf(ListenerRegistry.class), null, null),
          (EmptyMarker7) container10.get(ClassKeys.keyOf(EmptyMarker7.class), null, null),
          (Folder) container10.get(ClassKeys.keyOf(Folder.class), null, null)
        );
      case 27:
        Container scopeContainer18 = (Container) scope;
        return new Target(
          (Holder) scopeContainer18.get(ClassKeys.keyOf(Holder.class), null, null)
        );
      case 28:
        Container scopeContainer19 = (Container) scope;
        return new ConfigHolder(
          (Holder) scopeContainer19.get(ClassKeys.keyOf(Holder.class), null, null)
        );
      default:
        // This branch catches every type not matched above, so an unexpected value still returns
        // an object instead of failing. Adding a new case means picking an unused number; reusing
        // 0 to 28 would take over an existing branch.
        Container scopeContainer20 = (Container) scope;
        return new Fallback(
          (Context) scopeContainer20.get(ClassKeys.keyOf(Context.class), null, null),
          (SharedPreferences) scopeContainer20.get(ClassKeys.keyOf(SharedPreferences.class), null, null),
          (Monitor) scopeContainer20.get(ClassKeys.keyOf(Monitor.class), null, null),
          (UserProfileCache) scopeContainer20.get(ClassKeys.keyOf(UserProfileCache.class), null, null)
        );
    }
  }
}
