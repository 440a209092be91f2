package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Factory whose single create method builds one of several launcher components, chosen by the kind
 * fixed at construction. Every branch resolves its dependencies from the container by class key,
 * casts them, and hands them to the constructor in that order.
 */
public final class ComponentFactory2 implements SuspendFunction {
    public final int kind;

    /**
     * The kind is not range checked here. Values 0 to 28 pick a specific branch, and any other
     * value, including negatives, falls through to the default branch.
     */
    public ComponentFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(Object obj, Object obj2) {
        // Each case calls the container once per dependency, so the order of the get calls follows
        // the constructor parameter order. Reordering a constructor's parameters means reordering
        // these lookups too.
        switch (this.kind) {
            case 0:
                Container container = (Container) obj;
                Arguments arguments = (Arguments) obj2;
                // Builds a new WidgetCreator on every call; nothing is cached in this factory.
                return new WidgetCreator((Context) container.get(TypeKeys.keyOf(Context.class), null, null), (UserProfileCache) container.get(TypeKeys.keyOf(UserProfileCache.class), null, null), (ActivityLauncher) container.get(TypeKeys.keyOf(ActivityLauncher.class), null, null), (CoroutineScope2) container.get(TypeKeys.keyOf(CoroutineScope2.class), null, null), (Badges) container.get(TypeKeys.keyOf(Badges.class), null, null), (SettingsStore) container.get(TypeKeys.keyOf(SettingsStore.class), null, null), (AudioTaskB) container.get(TypeKeys.keyOf(AudioTaskB.class), null, null));
            case 1:
                Container container2 = (Container) obj;
                Arguments arguments2 = (Arguments) obj2;
                // EmailVerifier takes eleven dependencies. Any lookup that throws aborts the whole
                // creation before the constructor runs.
                return new EmailVerifier((Context) container2.get(TypeKeys.keyOf(Context.class), null, null), (AuthService) container2.get(TypeKeys.keyOf(AuthService.class), null, null), (ErrorReporter) container2.get(TypeKeys.keyOf(ErrorReporter.class), null, null), (SheetHost) container2.get(TypeKeys.keyOf(SheetHost.class), null, null), (SuspendAction) container2.get(TypeKeys.keyOf(SuspendAction.class), null, null), (CoroutineScope2) container2.get(TypeKeys.keyOf(CoroutineScope2.class), null, null), (Marker3) container2.get(TypeKeys.keyOf(Marker3.class), null, null), (Session) container2.get(TypeKeys.keyOf(Session.class), null, null), (Updates) container2.get(TypeKeys.keyOf(Updates.class), null, null), (Analytics3) container2.get(TypeKeys.keyOf(Analytics3.class), null, null), (SupportMailer) container2.get(TypeKeys.keyOf(SupportMailer.class), null, null));
            case 2:
                Container container3 = (Container) obj;
                Arguments arguments3 = (Arguments) obj2;
                return new AnalyticsAdapter((Analytics3) container3.get(TypeKeys.keyOf(Analytics3.class), null, null));
            case 3:
                Container container4 = (Container) obj;
                Arguments arguments4 = (Arguments) obj2;
                return new ScreenWatcher((AppInfoManager) container4.get(TypeKeys.keyOf(AppInfoManager.class), null, null), (Context) container4.get(TypeKeys.keyOf(Context.class), null, null), (ScreenStackController) container4.get(TypeKeys.keyOf(ScreenStackController.class), null, null), (BroadcastHandler) container4.get(TypeKeys.keyOf(BroadcastHandler.class), null, null));
            case 4:
                Container container5 = (Container) obj;
                Arguments arguments5 = (Arguments) obj2;
                return new SimilarAppsRepository((SheetHost) container5.get(TypeKeys.keyOf(SheetHost.class), null, null), (CredentialStore) container5.get(TypeKeys.keyOf(CredentialStore.class), null, null), (ShortcutLoader) container5.get(TypeKeys.keyOf(ShortcutLoader.class), null, null), (ApiService) container5.get(TypeKeys.keyOf(ApiService.class), null, null), (RemoteConfig) container5.get(TypeKeys.keyOf(RemoteConfig.class), null, null), (SharedPreferences) container5.get(TypeKeys.keyOf(SharedPreferences.class), null, null), (PermissionPrefs) container5.get(TypeKeys.keyOf(PermissionPrefs.class), null, null), (Analytics3) container5.get(TypeKeys.keyOf(Analytics3.class), null, null), (EventLogger) container5.get(TypeKeys.keyOf(EventLogger.class), null, null), (Binder2) container5.get(TypeKeys.keyOf(Binder2.class), null, null));
            case 5:
                Container container6 = (Container) obj;
                Arguments arguments6 = (Arguments) obj2;
                return new AppSettings2((Marker11) container6.get(TypeKeys.keyOf(Marker11.class), null, null), (Badges) container6.get(TypeKeys.keyOf(Badges.class), null, null), (EmptyMarker7) container6.get(TypeKeys.keyOf(EmptyMarker7.class), null, null), (SharedPreferences) container6.get(TypeKeys.keyOf(SharedPreferences.class), null, null), (Tasks) container6.get(TypeKeys.keyOf(Tasks.class), null, null));
            case 6:
                Container container7 = (Container) obj;
                Arguments arguments7 = (Arguments) obj2;
                return new IconPackRepository((Context) container7.get(TypeKeys.keyOf(Context.class), null, null), (SharedPreferences) container7.get(TypeKeys.keyOf(SharedPreferences.class), null, null), (BroadcastHandler) container7.get(TypeKeys.keyOf(BroadcastHandler.class), null, null), (Dispatcher2) container7.get(TypeKeys.keyOf(Dispatcher2.class), null, null), (Analytics3) container7.get(TypeKeys.keyOf(Analytics3.class), null, null), (Bounds) container7.get(TypeKeys.keyOf(Bounds.class), null, null), (EmptyMarker7) container7.get(TypeKeys.keyOf(EmptyMarker7.class), null, null), (CoroutineScope2) container7.get(TypeKeys.keyOf(CoroutineScope2.class), null, null), (FontHost) container7.get(TypeKeys.keyOf(FontHost.class), null, null));
            case 7:
                Container container8 = (Container) obj;
                Arguments arguments8 = (Arguments) obj2;
                return new AdaptiveIconShapeManager((Context) container8.get(TypeKeys.keyOf(Context.class), null, null), (SharedPreferences) container8.get(TypeKeys.keyOf(SharedPreferences.class), null, null));
            case 8:
                Container container9 = (Container) obj;
                Arguments arguments9 = (Arguments) obj2;
                // IconPackResetter depends on both Analytics and Analytics3, which are separate
                // keys and resolved independently.
                return new IconPackResetter((AudioTaskC) container9.get(TypeKeys.keyOf(AudioTaskC.class), null, null), (AppIconSizeProvider) container9.get(TypeKeys.keyOf(AppIconSizeProvider.class), null, null), (Marker11) container9.get(TypeKeys.keyOf(Marker11.class), null, null), (Analytics) container9.get(TypeKeys.keyOf(Analytics.class), null, null), (Badges) container9.get(TypeKeys.keyOf(Badges.class), null, null), (EventLogger) container9.get(TypeKeys.keyOf(EventLogger.class), null, null), (ShortcutDatabase) container9.get(TypeKeys.keyOf(ShortcutDatabase.class), null, null), (IconTimestampSource) container9.get(TypeKeys.keyOf(IconTimestampSource.class), null, null), (ActionsHelper) container9.get(TypeKeys.keyOf(ActionsHelper.class), null, null), (TaskFactory2) container9.get(TypeKeys.keyOf(TaskFactory2.class), null, null), (AppComponents) container9.get(TypeKeys.keyOf(AppComponents.class), null, null), (Analytics3) container9.get(TypeKeys.keyOf(Analytics3.class), null, null), (IconLoader) container9.get(TypeKeys.keyOf(IconLoader.class), null, null), (Audiobooks) container9.get(TypeKeys.keyOf(Audiobooks.class), null, null));
            case 9:
                Container container10 = (Container) obj;
                Arguments arguments10 = (Arguments) obj2;
                return new TimedVotingPeriod((RemoteConfig) container10.get(TypeKeys.keyOf(RemoteConfig.class), null, null), (SharedPreferences) container10.get(TypeKeys.keyOf(SharedPreferences.class), null, null), (CredentialStore) container10.get(TypeKeys.keyOf(CredentialStore.class), null, null), (SheetHost) container10.get(TypeKeys.keyOf(SheetHost.class), null, null), (ApiService) container10.get(TypeKeys.keyOf(ApiService.class), null, null), (CallOptions) container10.get(TypeKeys.keyOf(CallOptions.class), null, null));
            case 10:
                Container container11 = (Container) obj;
                Arguments arguments11 = (Arguments) obj2;
                // Context and CallOptions are resolved into locals first, then SharedPreferences
                // inline, which keeps the same left-to-right order as the constructor arguments.
                Context context = (Context) container11.get(TypeKeys.keyOf(Context.class), null, null);
                CallOptions callOptions = (CallOptions) container11.get(TypeKeys.keyOf(CallOptions.class), null, null);
                // This branch names the account manager class by its full package path.
                return new dralalio.launcher.play_store.PlayStoreAccountManager(context, callOptions, (SharedPreferences) container11.get(TypeKeys.keyOf(SharedPreferences.class), null, null));
            case 11:
                Container container12 = (Container) obj;
                Arguments arguments12 = (Arguments) obj2;
                return new UsageBreaker((SharedPreferences) container12.get(TypeKeys.keyOf(SharedPreferences.class), null, null), (TaskExecutor) container12.get(TypeKeys.keyOf(TaskExecutor.class), null, null), (Stats) container12.get(TypeKeys.keyOf(Stats.class), null, null));
            case 12:
                Container container13 = (Container) obj;
                Arguments arguments13 = (Arguments) obj2;
                // Unlike every other branch, the object returned here is built from a constant. It
                // does not depend on anything the container provides.
                Themes themes = (Themes) container13.get(TypeKeys.keyOf(Themes.class), null, null);
                return new FontModes(0);
            case 13:
                Container container14 = (Container) obj;
                Arguments arguments14 = (Arguments) obj2;
                // All three lookups run even though only the sheet host feeds into the
                // registration below. Any of them can still throw if its binding is absent.
                CoroutineScope2 coroutineScope = (CoroutineScope2) container14.get(TypeKeys.keyOf(CoroutineScope2.class), null, null);
                SheetHost sheetHost = (SheetHost) container14.get(TypeKeys.keyOf(SheetHost.class), null, null);
                Audiobooks audiobooks = (Audiobooks) container14.get(TypeKeys.keyOf(Audiobooks.class), null, null);
                AccountListener accountListener = new AccountListener();
                // The SheetHost binding must actually be a NiagaraldAccountManager. Any other
                // implementation makes this cast throw ClassCastException, and in that case no
                // listener is registered.
                dralalio.launcher.niagarald.NiagaraldAccountManager niagaraldAccountManager = (dralalio.launcher.niagarald.NiagaraldAccountManager) sheetHost;
                // Every call of this branch adds a fresh listener to the manager's list. Creating
                // the component twice leaves two listeners registered, and both stay there.
                niagaraldAccountManager.listeners.add(accountListener);
                ObserverRegistry.LOGGER.info("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                // The returned object is the same listener instance that was just registered, so
                // the caller and the manager share it.
                return accountListener;
            case 14:
                Container container15 = (Container) obj;
                Arguments arguments15 = (Arguments) obj2;
                // A new, independent ActionList is returned each time. Case 25 relies on whatever
                // ActionList instance the container binds to ActionHolder, not necessarily this
                // one.
                return new ActionList();
            case 15:
                Container container16 = (Container) obj;
                Arguments arguments16 = (Arguments) obj2;
                return new DefaultLauncherTrial((Badges2) container16.get(TypeKeys.keyOf(Badges2.class), null, null), (SharedPreferences) container16.get(TypeKeys.keyOf(SharedPreferences.class), null, null));
            case 16:
                Container container17 = (Container) obj;
                Arguments arguments17 = (Arguments) obj2;
                return new CategoryDatabaseProvider((Token) container17.get(TypeKeys.keyOf(Token.class), null, null), (Updater) container17.get(TypeKeys.keyOf(Updater.class), null, null));
            case 17:
                Container container18 = (Container) obj;
                Arguments arguments18 = (Arguments) obj2;
                return new CachedValueResolver((Binder2) container18.get(TypeKeys.keyOf(Binder2.class), null, null));
            case 18:
                Container container19 = (Container) obj;
                Arguments arguments19 = (Arguments) obj2;
                return new ThemeRegistrar((Context) container19.get(TypeKeys.keyOf(Context.class), null, null), (SharedPreferences) container19.get(TypeKeys.keyOf(SharedPreferences.class), null, null), (CoroutineScope2) container19.get(TypeKeys.keyOf(CoroutineScope2.class), null, null), (Folder) container19.get(TypeKeys.keyOf(Folder.class), null, null));
            case 19:
                Container container20 = (Container) obj;
                Arguments arguments20 = (Arguments) obj2;
                return new CounterSync((Analytics3) container20.get(TypeKeys.keyOf(Analytics3.class), null, null), (CoroutineScope2) container20.get(TypeKeys.keyOf(CoroutineScope2.class), null, null), (ItemData) container20.get(TypeKeys.keyOf(ItemData.class), null, null), (TimeSlotProvider) container20.get(TypeKeys.keyOf(TimeSlotProvider.class), null, null));
            case 20:
                Container container21 = (Container) obj;
                Arguments arguments21 = (Arguments) obj2;
                return new IconPackLoader((Context) container21.get(TypeKeys.keyOf(Context.class), null, null), (FontHost) container21.get(TypeKeys.keyOf(FontHost.class), null, null), (AppIconSizeProvider) container21.get(TypeKeys.keyOf(AppIconSizeProvider.class), null, null), (UserProfileCache) container21.get(TypeKeys.keyOf(UserProfileCache.class), null, null), (Marker11) container21.get(TypeKeys.keyOf(Marker11.class), null, null), (Analytics) container21.get(TypeKeys.keyOf(Analytics.class), null, null), (BroadcastHandler) container21.get(TypeKeys.keyOf(BroadcastHandler.class), null, null));
            case 21:
                Container container22 = (Container) obj;
                Arguments arguments22 = (Arguments) obj2;
                // The Integer binding is read as a Number and unboxed with intValue(). A null
                // result throws NullPointerException, and a non-Number result throws
                // ClassCastException.
                return new AppIconCreator((Context) container22.get(TypeKeys.keyOf(Context.class), null, null), (UserProfileCache) container22.get(TypeKeys.keyOf(UserProfileCache.class), null, null), (Marker11) container22.get(TypeKeys.keyOf(Marker11.class), null, null), ((Number) container22.get(TypeKeys.keyOf(Integer.class), null, null)).intValue());
            case 22:
                Container container23 = (Container) obj;
                Arguments arguments23 = (Arguments) obj2;
                return new IconSizeManager((Context) container23.get(TypeKeys.keyOf(Context.class), null, null), (SharedPreferences) container23.get(TypeKeys.keyOf(SharedPreferences.class), null, null));
            case 23:
                Container container24 = (Container) obj;
                Arguments arguments24 = (Arguments) obj2;
                return new EventSource((TaskExecutor) container24.get(TypeKeys.keyOf(TaskExecutor.class), null, null));
            case 24:
                Container container25 = (Container) obj;
                Arguments arguments25 = (Arguments) obj2;
                return new Grid((Context) container25.get(TypeKeys.keyOf(Context.class), null, null));
            case 25:
                Container container26 = (Container) obj;
                Arguments arguments26 = (Arguments) obj2;
                // ActionHolder is cast to ActionList below, so the binding must be an ActionList
                // or creation fails before anything is appended.
                ActionHolder actionHolder = (ActionHolder) container26.get(TypeKeys.keyOf(ActionHolder.class), null, null);
                Updates updates = (Updates) container26.get(TypeKeys.keyOf(Updates.class), null, null);
                // The policy is created before the list is modified. If the cast below throws, the
                // policy is discarded and the list is left unchanged.
                ActivityLaunchPolicy activityLaunchPolicy = new ActivityLaunchPolicy(0);
                // the holder is the shared action list; two actions with id 29 are appended to it
                ActionList actionList = (ActionList) actionHolder;
                ActionItem actionItem = new ActionItem(29);
                // This is the list object itself, not a copy, so the adds below change the state
                // seen by every holder of that ActionList.
                ArrayList list = actionList.actions;
                list.add(actionItem);
                // Both entries carry the same id and are added as separate instances. Each run of
                // this branch grows the list by exactly two, for example from 0 to 2 after one
                // call and to 4 after two.
                list.add(new ActionItem(29));
                // The caller receives only the policy. Updates is resolved above but does not
                // reach the returned object.
                return activityLaunchPolicy;
            case 26:
                Container container27 = (Container) obj;
                Arguments arguments27 = (Arguments) obj2;
                // Takes no dependencies, so this branch never touches the container apart from
                // casting the arguments.
                return new ActionSink();
            case 27:
                Container container28 = (Container) obj;
                Arguments arguments28 = (Arguments) obj2;
                return new Filters((Context) container28.get(TypeKeys.keyOf(Context.class), null, null), (SharedPreferences) container28.get(TypeKeys.keyOf(SharedPreferences.class), null, null), (EmptyMarker7) container28.get(TypeKeys.keyOf(EmptyMarker7.class), null, null), (UserProfileCache) container28.get(TypeKeys.keyOf(UserProfileCache.class), null, null));
            case 28:
                Container container29 = (Container) obj;
                Arguments arguments29 = (Arguments) obj2;
                // Gallery is constructed from the Job binding alone.
                return new Gallery((Job) container29.get(TypeKeys.keyOf(Job.class), null, null));
            // Catches every kind not listed above, so an unexpected value silently yields a
            // SettingsSyncer rather than an error.
            default:
                Container container30 = (Container) obj;
                Arguments arguments30 = (Arguments) obj2;
                return new SettingsSyncer((SuspendAction) container30.get(TypeKeys.keyOf(SuspendAction.class), null, null), (SharedPreferences) container30.get(TypeKeys.keyOf(SharedPreferences.class), null, null), (Analytics3) container30.get(TypeKeys.keyOf(Analytics3.class), null, null));
        }
    }
}
