/*
 * Builds launcher components for a Koin container. Each instance is a two-argument function, fixed
 * to one recipe by the integer it was created with. When invoked with a Scope and a
 * ParametersHolder, it picks the branch for that recipe. The branch resolves each constructor
 * dependency from the scope by its Kotlin class and returns the new object. A few branches also
 * change objects already held by the container: one registers a listener on the account manager,
 * another appends entries to the shared action list. Those effects repeat on every invocation.
 */
package app.launcher;

import timber.log.Timber;

import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance serves as the definition lambda for exactly one component. Koin calls invoke
 * whenever it needs that component built.
 */
public final class ComponentFactory2 implements Function2 {
    /**
     * Chooses the branch in invoke and never changes after construction. Values 0 through 28 each
     * have their own case. Every other value, including negatives and anything above 28, falls
     * through to the default branch and yields a SettingsSyncer. For example, kind 5 builds
     * AppSettings2 and kind 42 builds SettingsSyncer.
     */
    public final int kind;

    /**
     * Stores the recipe selector only. Nothing is resolved here; all lookups are deferred until
     * invoke runs.
     */
    public ComponentFactory2(int i) {
        this.kind = i;
    }

    /**
     * The first argument must be a Koin Scope and the second a ParametersHolder, or the casts in
     * the chosen branch throw ClassCastException. Every dependency is fetched with get, passing a
     * KClass, a null qualifier and null parameters, so the unqualified binding for that type is
     * used. Values carried in the ParametersHolder never reach a constructor; only scope lookups
     * do. A branch that asks for a type with no definition fails inside get, and no object is
     * returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch returns from every case, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                Scope container = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                // Java evaluates constructor arguments left to right, so the scope resolves
                // Context first and AudioTaskB last. This only matters when a lookup creates a
                // singleton that has side effects of its own.
                return new WidgetCreator((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (UserProfileCache) container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (ActivityLauncher) container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null), (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Badges) container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (AudioTaskB) container.get(Reflection.getOrCreateKotlinClass(AudioTaskB.class), null, null));
            case 1:
                Scope container2 = (Scope) obj;
                ParametersHolder arguments2 = (ParametersHolder) obj2;
                // EmailVerifier takes eleven scope-resolved dependencies. The CoroutineScope is
                // the same unqualified binding that WidgetCreator and ThemeRegistrar receive.
                return new EmailVerifier((Context) container2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AuthService) container2.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), (ErrorReporter) container2.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (SheetHost) container2.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null), (SuspendAction) container2.get(Reflection.getOrCreateKotlinClass(SuspendAction.class), null, null), (CoroutineScope) container2.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Marker3) container2.get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null), (Session) container2.get(Reflection.getOrCreateKotlinClass(Session.class), null, null), (Updates) container2.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null), (Analytics3) container2.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), (Mailer) container2.get(Reflection.getOrCreateKotlinClass(Mailer.class), null, null));
            case 2:
                Scope container3 = (Scope) obj;
                ParametersHolder arguments3 = (ParametersHolder) obj2;
                // Needs only the Analytics3 binding, which it receives as its sole constructor
                // argument.
                return new AnalyticsAdapter((Analytics3) container3.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null));
            case 3:
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                // ScreenWatcher takes the Analytics binding, not Analytics3. The two are separate
                // types, each resolved by its own class.
                return new ScreenWatcher((Analytics) container4.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (Context) container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ScreenStackController) container4.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null), (BroadcastHandler) container4.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null));
            case 4:
                Scope container5 = (Scope) obj;
                ParametersHolder arguments5 = (ParametersHolder) obj2;
                // SimilarAppsRepository takes ten dependencies, including SharedPreferences.
                // SharedPreferences is resolved without a qualifier, so every branch that asks for
                // it shares a single binding.
                return new SimilarAppsRepository((SheetHost) container5.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null), (CredentialStore) container5.get(Reflection.getOrCreateKotlinClass(CredentialStore.class), null, null), (ShortcutLoader) container5.get(Reflection.getOrCreateKotlinClass(ShortcutLoader.class), null, null), (ApiService) container5.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (RemoteConfig) container5.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (SharedPreferences) container5.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (PermissionPrefs) container5.get(Reflection.getOrCreateKotlinClass(PermissionPrefs.class), null, null), (Analytics3) container5.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), (EventLogger) container5.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null), (Binder2) container5.get(Reflection.getOrCreateKotlinClass(Binder2.class), null, null));
            case 5:
                Scope container6 = (Scope) obj;
                ParametersHolder arguments6 = (ParametersHolder) obj2;
                // Worked case: kind 5 resolves Marker11, Badges, EmptyMarker7, SharedPreferences
                // and Tasks in that order. They go straight into AppSettings2.
                return new AppSettings2((Marker11) container6.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null), (Badges) container6.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), (EmptyMarker7) container6.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null), (SharedPreferences) container6.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Tasks) container6.get(Reflection.getOrCreateKotlinClass(Tasks.class), null, null));
            case 6:
                Scope container7 = (Scope) obj;
                ParametersHolder arguments7 = (ParametersHolder) obj2;
                // IconPackRepository takes nine dependencies, including CoroutineScope. The
                // CoroutineScope is resolved from the same unqualified binding as in the other
                // branches.
                return new IconPackRepository((Context) container7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) container7.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (BroadcastHandler) container7.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null), (Dispatcher2) container7.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (Analytics3) container7.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), (Bounds) container7.get(Reflection.getOrCreateKotlinClass(Bounds.class), null, null), (EmptyMarker7) container7.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null), (CoroutineScope) container7.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (FontHost) container7.get(Reflection.getOrCreateKotlinClass(FontHost.class), null, null));
            case 7:
                Scope container8 = (Scope) obj;
                ParametersHolder arguments8 = (ParametersHolder) obj2;
                // Builds AdaptiveIconShapeManager from just Context and the shared
                // SharedPreferences.
                return new AdaptiveIconShapeManager((Context) container8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) container8.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 8:
                Scope container9 = (Scope) obj;
                ParametersHolder arguments9 = (ParametersHolder) obj2;
                // IconPackResetter has the longest dependency list here, fourteen bindings. Any
                // one of them missing from the scope stops construction.
                return new IconPackResetter((AudioTaskC) container9.get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null), (AppIconSizeProvider) container9.get(Reflection.getOrCreateKotlinClass(AppIconSizeProvider.class), null, null), (Marker11) container9.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null), (Analytics) container9.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (Badges) container9.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), (EventLogger) container9.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null), (ShortcutDatabase) container9.get(Reflection.getOrCreateKotlinClass(ShortcutDatabase.class), null, null), (IconTimestampSource) container9.get(Reflection.getOrCreateKotlinClass(IconTimestampSource.class), null, null), (ActionsHelper) container9.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null), (TaskFactory2) container9.get(Reflection.getOrCreateKotlinClass(TaskFactory2.class), null, null), (AppComponents) container9.get(Reflection.getOrCreateKotlinClass(AppComponents.class), null, null), (Analytics3) container9.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), (IconLoader) container9.get(Reflection.getOrCreateKotlinClass(IconLoader.class), null, null), (RetentionEventScheduler) container9.get(Reflection.getOrCreateKotlinClass(RetentionEventScheduler.class), null, null));
            case 9:
                Scope container10 = (Scope) obj;
                ParametersHolder arguments10 = (ParametersHolder) obj2;
                // TimedVotingPeriod receives a Json instance from the container rather than
                // building its own serializer.
                return new TimedVotingPeriod((RemoteConfig) container10.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (SharedPreferences) container10.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CredentialStore) container10.get(Reflection.getOrCreateKotlinClass(CredentialStore.class), null, null), (SheetHost) container10.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null), (ApiService) container10.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (Json) container10.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
            case 10:
                Scope container11 = (Scope) obj;
                ParametersHolder arguments11 = (ParametersHolder) obj2;
                // Context and Json are resolved into locals first, then SharedPreferences
                // inline, which keeps the same left-to-right order as the constructor arguments.
                Context context = (Context) container11.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Json callOptions = (Json) container11.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                // This class lives outside this package and is not imported, so it is named in
                // full.
                return new dralalio.launcher.play_store.PlayStoreAccountManager(context, callOptions, (SharedPreferences) container11.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 11:
                Scope container12 = (Scope) obj;
                ParametersHolder arguments12 = (ParametersHolder) obj2;
                // UsageBreaker takes SharedPreferences, TaskExecutor and Stats, resolved in that
                // order.
                return new UsageBreaker((SharedPreferences) container12.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (TaskExecutor) container12.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (Stats) container12.get(Reflection.getOrCreateKotlinClass(Stats.class), null, null));
            case 12:
                Scope container13 = (Scope) obj;
                ParametersHolder arguments13 = (ParametersHolder) obj2;
                Themes themes = (Themes) container13.get(Reflection.getOrCreateKotlinClass(Themes.class), null, null);
                // FontModes is built from the constant 0, and nothing from the scope is passed to
                // its constructor.
                return new FontModes(0);
            case 13:
                Scope container14 = (Scope) obj;
                ParametersHolder arguments14 = (ParametersHolder) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) container14.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SheetHost sheetHost = (SheetHost) container14.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                RetentionEventScheduler audiobooks = (RetentionEventScheduler) container14.get(Reflection.getOrCreateKotlinClass(RetentionEventScheduler.class), null, null);
                // A fresh AccountListener is created on each invocation. It is both the object
                // returned and the one registered below.
                AccountListener accountListener = new AccountListener();
                // Assumes the SheetHost binding is the concrete account manager class. If the
                // container binds SheetHost to anything else, this cast throws ClassCastException
                // before the listener is registered.
                dralalio.launcher.niagarald.NiagaraldAccountManager niagaraldAccountManager = (dralalio.launcher.niagarald.NiagaraldAccountManager) sheetHost;
                // Appends directly to the manager's listener list. Nothing checks for duplicates,
                // so resolving this definition twice leaves two listeners registered.
                niagaraldAccountManager.listeners.add(accountListener);
                // Logs at info level through Timber once registration has finished.
                Timber.i("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                return accountListener;
            case 14:
                Scope container15 = (Scope) obj;
                ParametersHolder arguments15 = (ParametersHolder) obj2;
                // Starts an empty ActionList. Case 25 casts the ActionHolder binding to
                // ActionList, so entries it appends land in whichever ActionList the container
                // bound.
                return new ActionList();
            case 15:
                Scope container16 = (Scope) obj;
                ParametersHolder arguments16 = (ParametersHolder) obj2;
                // DefaultLauncherTrial takes the Badges2 binding, which is a different type from
                // the Badges used by the icon and settings branches.
                return new DefaultLauncherTrial((Badges2) container16.get(Reflection.getOrCreateKotlinClass(Badges2.class), null, null), (SharedPreferences) container16.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 16:
                Scope container17 = (Scope) obj;
                ParametersHolder arguments17 = (ParametersHolder) obj2;
                // CategoryDatabaseProvider is built from the Token and Updater bindings.
                return new CategoryDatabaseProvider((Token) container17.get(Reflection.getOrCreateKotlinClass(Token.class), null, null), (Updater) container17.get(Reflection.getOrCreateKotlinClass(Updater.class), null, null));
            case 17:
                Scope container18 = (Scope) obj;
                ParametersHolder arguments18 = (ParametersHolder) obj2;
                // CachedValueResolver takes only Binder2, the same binding SimilarAppsRepository
                // receives.
                return new CachedValueResolver((Binder2) container18.get(Reflection.getOrCreateKotlinClass(Binder2.class), null, null));
            case 18:
                Scope container19 = (Scope) obj;
                ParametersHolder arguments19 = (ParametersHolder) obj2;
                // ThemeRegistrar takes Context, SharedPreferences, CoroutineScope and Folder.
                // Folder is requested from no other branch in this factory.
                return new ThemeRegistrar((Context) container19.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) container19.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScope) container19.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Folder) container19.get(Reflection.getOrCreateKotlinClass(Folder.class), null, null));
            case 19:
                Scope container20 = (Scope) obj;
                ParametersHolder arguments20 = (ParametersHolder) obj2;
                // CounterSync takes Analytics3, CoroutineScope, ItemData and TimeSlotProvider.
                return new CounterSync((Analytics3) container20.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), (CoroutineScope) container20.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ItemData) container20.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null), (TimeSlotProvider) container20.get(Reflection.getOrCreateKotlinClass(TimeSlotProvider.class), null, null));
            case 20:
                Scope container21 = (Scope) obj;
                ParametersHolder arguments21 = (ParametersHolder) obj2;
                // IconPackLoader shares FontHost with IconPackRepository and shares
                // AppIconSizeProvider with IconPackResetter.
                return new IconPackLoader((Context) container21.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (FontHost) container21.get(Reflection.getOrCreateKotlinClass(FontHost.class), null, null), (AppIconSizeProvider) container21.get(Reflection.getOrCreateKotlinClass(AppIconSizeProvider.class), null, null), (UserProfileCache) container21.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (Marker11) container21.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null), (Analytics) container21.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (BroadcastHandler) container21.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null));
            case 21:
                Scope container22 = (Scope) obj;
                ParametersHolder arguments22 = (ParametersHolder) obj2;
                // The last argument is an Integer binding unboxed through Number.intValue. If that
                // lookup returns null, unboxing throws NullPointerException.
                return new AppIconCreator((Context) container22.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (UserProfileCache) container22.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (Marker11) container22.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null), ((Number) container22.get(Reflection.getOrCreateKotlinClass(Integer.class), null, null)).intValue());
            case 22:
                Scope container23 = (Scope) obj;
                ParametersHolder arguments23 = (ParametersHolder) obj2;
                // IconSizeManager is built from Context and the shared SharedPreferences, like
                // AdaptiveIconShapeManager.
                return new IconSizeManager((Context) container23.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) container23.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 23:
                Scope container24 = (Scope) obj;
                ParametersHolder arguments24 = (ParametersHolder) obj2;
                // EventSource takes only the TaskExecutor binding, which it shares with
                // UsageBreaker.
                return new EventSource((TaskExecutor) container24.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null));
            case 24:
                Scope container25 = (Scope) obj;
                ParametersHolder arguments25 = (ParametersHolder) obj2;
                // Grid needs nothing but the Context.
                return new Grid((Context) container25.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 25:
                Scope container26 = (Scope) obj;
                ParametersHolder arguments26 = (ParametersHolder) obj2;
                ActionHolder actionHolder = (ActionHolder) container26.get(Reflection.getOrCreateKotlinClass(ActionHolder.class), null, null);
                Updates updates = (Updates) container26.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
                // The policy is built with the constant 0 and takes nothing from the scope. Its
                // construction is independent of the list mutation that follows.
                ActivityLaunchPolicy activityLaunchPolicy = new ActivityLaunchPolicy(0);
                // the holder is the shared action list; two actions with id 29 are appended to it
                ActionList actionList = (ActionList) actionHolder;
                ActionItem actionItem = new ActionItem(29);
                // The list is mutated in place through the public actions field. One invocation
                // leaves two id-29 entries, and a second invocation brings the count to four.
                ArrayList list = actionList.actions;
                list.add(actionItem);
                list.add(new ActionItem(29));
                // Returns the policy, not the list. The appended actions stay behind in the
                // container's ActionList.
                return activityLaunchPolicy;
            case 26:
                Scope container27 = (Scope) obj;
                ParametersHolder arguments27 = (ParametersHolder) obj2;
                // ActionSink is created with no dependencies.
                return new ActionSink();
            case 27:
                Scope container28 = (Scope) obj;
                ParametersHolder arguments28 = (ParametersHolder) obj2;
                // Filters takes Context, SharedPreferences, EmptyMarker7 and UserProfileCache,
                // resolved in that order.
                return new Filters((Context) container28.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) container28.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (EmptyMarker7) container28.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null), (UserProfileCache) container28.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null));
            case 28:
                Scope container29 = (Scope) obj;
                ParametersHolder arguments29 = (ParametersHolder) obj2;
                // Gallery receives the Job binding from the scope as its only argument.
                return new Gallery((Job) container29.get(Reflection.getOrCreateKotlinClass(Job.class), null, null));
            // Reached for every kind outside 0 through 28, so a kind with no case of its own still
            // produces a SettingsSyncer.
            default:
                Scope container30 = (Scope) obj;
                ParametersHolder arguments30 = (ParametersHolder) obj2;
                // SettingsSyncer takes SuspendAction, SharedPreferences and Analytics3. Both
                // SuspendAction and Analytics3 are also passed to EmailVerifier.
                return new SettingsSyncer((SuspendAction) container30.get(Reflection.getOrCreateKotlinClass(SuspendAction.class), null, null), (SharedPreferences) container30.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Analytics3) container30.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null));
        }
    }
}
