/*
 * Builds one launcher component per call from a dependency container, with the integer given at
 * construction choosing which component. The container calls invoke with its scope and a parameter
 * holder. The chosen branch looks up each collaborator by its Kotlin class, casts the results and
 * returns a new object. Several branches ask for types that other ids produce:
 * LauncherButtonFactory (id 2), PairLoader (id 7), ClientCredentialsProvider (id 26) and
 * StandaloneDatabaseProvider as DatabaseProvider (id 22). Those lookups go back through the
 * container to whatever is registered for those types.
 */
package app.launcher;

import android.content.Context;
import coil3.ImageLoadersKt;
import kotlinx.serialization.json.Json;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import dralalio.launcher.analytics.AnalyticsSession;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A single class serves as the factory for every definition, implemented as a raw Function2 so
 * invoke takes and returns Object; the only thing that tells one instance from another is id, so
 * each definition needs its own instance constructed with its own id.
 */
public final class SwitchingProvider implements Function2 {
    /**
     * Fixed at construction and read on every call; values 0 through 28 select a named case, and
     * any other value, negative or larger, falls through to the default branch.
     */
    public final int id;

    public SwitchingProvider(int id) {
        this.id = id;
    }

    /**
     * Receives the container scope as the first argument and the parameter holder as the second;
     * the raw Object signature means a wrong argument type only shows up as a ClassCastException
     * at the casts inside the chosen branch.
     */
    @Override
    public final Object invoke(Object target, Object input) {
        int i = this.id;
        // Example: an instance built with id 7 returns a PairLoader on every call, while ids 29 or
        // -1 both reach the default branch and return an EmailVerificationService.
        switch (i) {
            case 0: {
                // The scope cast runs before any lookup, so a target that is not a Scope throws
                // before any collaborator is resolved.
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                // The two null arguments mean no qualifier and no injection parameters, so the
                // container supplies its default unqualified definition of each class; the
                // returned Object is cast only when the constructor is called.
                Object buttonFactory = container.get(Reflection.getOrCreateKotlinClass(LauncherButtonFactory.class), null, null);
                Object listenerRegistry = container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                // Ads takes the LauncherButtonFactory that id 2 builds together with the
                // ListenerRegistry, in that constructor order.
                return new Ads((LauncherButtonFactory) buttonFactory, (ListenerRegistry) listenerRegistry);
            }
            case 1: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object audioTask = container.get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null);
                Object repository = container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
                // The same Dispatcher type is also requested by ids 28 and the default branch;
                // whether they share one instance depends on how the container registers it.
                Object dispatcher = container.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                // Lookups run in the written order, context first, and their results are passed
                // positionally, so reordering constructor parameters requires reordering these
                // casts to match.
                return new DownloadManager((Context) context, (AudioTaskC) audioTask, (Repository) repository, (Dispatcher) dispatcher);
            }
            case 2: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object groups = container.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null);
                // Builds the LauncherButtonFactory that ids 0 and 3 resolve from the container,
                // from the context and the Groups definition.
                return new LauncherButtonFactory((Context) context, (Groups) groups);
            }
            case 3: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object buttonFactory = container.get(Reflection.getOrCreateKotlinClass(LauncherButtonFactory.class), null, null);
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // ItemBuilder needs the same LauncherButtonFactory type as Ads but passes it first
                // and the context second, the reverse of most branches here.
                return new ItemBuilder((LauncherButtonFactory) buttonFactory, (Context) context);
            }
            case 4: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object groups = container.get(Reflection.getOrCreateKotlinClass(Groups.class), null, null);
                Object actionsHelper = container.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null);
                // ItemHost takes context, Groups and ActionsHelper, so it shares the Groups lookup
                // with the button factory built by id 2.
                return new ItemHost((Context) context, (Groups) groups, (ActionsHelper) actionsHelper);
            }
            case 5: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                // CoroutineScope is resolved from the container rather than created here; ids 11,
                // 23 and 28 request the same type.
                Object scope = container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object resources = container.get(Reflection.getOrCreateKotlinClass(LauncherResources.class), null, null);
                return new WorkRequestConfig((CoroutineScope) scope, (LauncherResources) resources);
            }
            case 6: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Returns Coil's image loader built by its top-level ImageLoader function from the
                // context, not a class from this package.
                return ImageLoadersKt.ImageLoader((Context) context);
            }
            case 7: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                // Resolves the ClientCredentialsProvider that id 26 constructs, so a PairLoader
                // cannot be built unless that type is registered.
                Object apiService = container.get(Reflection.getOrCreateKotlinClass(ClientCredentialsProvider.class), null, null);
                return new PairLoader((ClientCredentialsProvider) apiService);
            }
            case 8: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object taskQueue = container.get(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, null);
                Object activityLauncher = container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                // ClockDisplay receives the context, a TaskQueue and the ActivityLauncher; the
                // ActivityLauncher type is also consumed by AppSettings in id 17.
                return new ClockDisplay((Context) context, (TaskQueue) taskQueue, (ActivityLauncher) activityLauncher);
            }
            case 9: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                // No lookups here, yet the two casts above still run, so a wrong argument type
                // still throws even though nothing is resolved.
                return new Settings();
            }
            case 10: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object preferences = container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // AnimationHost takes the context and the SharedPreferences definition, the same
                // pair that id 26 passes to ClientCredentialsProvider.
                return new AnimationHost((Context) context, (SharedPreferences) preferences);
            }
            case 11: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                // Dependencies are resolved but not passed on.
                Object bookkeeper = container.get(Reflection.getOrCreateKotlinClass(Bookkeeper.class), null, null);
                Object scope = container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                // The two lookups still execute before the object is created, so any failure
                // resolving Bookkeeper or CoroutineScope is raised from this branch.
                return new Telemetry();
            }
            case 12: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Each of ids 12, 13, 19, 24 and 27 needs only the context and differs solely in
                // the class it constructs.
                return new WorkSchedulerImpl((Context) context);
            }
            case 13: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new SystemEventReceiver((Context) context);
            }
            case 14: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                // Built with no collaborators, so this branch does no container work beyond the
                // argument casts.
                return new EmptyListener();
            }
            case 15: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The variable holds the kotlinx.serialization Json instance registered in the
                // container, which HttpNetworkClient receives as its second constructor argument.
                Object networkDispatcher = container.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                Object handler = container.get(Reflection.getOrCreateKotlinClass(Handler2.class), null, null);
                Object remoteConfig = container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                // HttpNetworkClient shares the Handler2 type with ids 20 and 25 and the
                // RemoteConfig type with ids 17, 28 and the default branch.
                return new HttpNetworkClient((Context) context, (Json) networkDispatcher, (Handler2) handler, (RemoteConfig) remoteConfig);
            }
            case 16: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                // EasterEggHost is created with no dependencies.
                return new EasterEggHost();
            }
            case 17: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object activityLauncher = container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                Object scopeHolder = container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
                // PackageManager is obtained from the container as its own definition rather than
                // from the context, so the container must register it separately.
                Object packageManager = container.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null);
                Object audioTask = container.get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null);
                Object remoteConfig = container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                // AppSettings has six collaborators, the most of any numbered case; their casts
                // follow the same order as the lookups above.
                return new AppSettings((Context) context, (ActivityLauncher) activityLauncher, (CoroutineScopeHolder) scopeHolder, (PackageManager) packageManager, (AudioTaskC) audioTask, (RemoteConfig) remoteConfig);
            }
            case 18: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object animationState = container.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null);
                Object marker = container.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
                Object controllerRef = container.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null);
                // EventBus combines the context with AnimationState, EmptyMarker7 and
                // ControllerRef, each resolved by class with no qualifier.
                return new EventBus((Context) context, (AnimationState) animationState, (EmptyMarker7) marker, (ControllerRef) controllerRef);
            }
            case 19: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new CrashReporter((Context) context);
            }
            case 20: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object preferences = container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object handler = container.get(Reflection.getOrCreateKotlinClass(Handler2.class), null, null);
                // AnalyticsImpl is built from the context, the SharedPreferences definition and
                // the Handler2 instance.
                return new AnalyticsImpl((Context) context, (SharedPreferences) preferences, (Handler2) handler);
            }
            case 21: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                // ClockSettings, like Settings in id 9, needs nothing from the container.
                return new ClockSettings();
            }
            case 22: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Passing getApplicationContext ties the media3 database provider to the
                // application context instead of whatever Context the container returned.
                return new StandaloneDatabaseProvider(((Context) context).getApplicationContext());
            }
            case 23: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object scope = container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                // Asks for the DatabaseProvider interface, which the StandaloneDatabaseProvider
                // built by id 22 implements, and passes it as the third argument to Gestures.
                Object localeStore = container.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null);
                return new Gestures((Context) context, (CoroutineScope) scope, (DatabaseProvider) localeStore);
            }
            case 24: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new DeviceCompat((Context) context);
            }
            case 25: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object handler = container.get(Reflection.getOrCreateKotlinClass(Handler2.class), null, null);
                // Parser takes the context and Handler2.
                return new Parser((Context) context, (Handler2) handler);
            }
            case 26: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object preferences = container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // This ClientCredentialsProvider is the type that PairLoader in id 7 depends on,
                // so the two definitions must both be present for id 7 to succeed.
                return new ClientCredentialsProvider((Context) context, (SharedPreferences) preferences);
            }
            case 27: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new HostContext((Context) context);
            }
            case 28: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object preferences = container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object scope = container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object remoteConfig = container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object analyticsConfig = container.get(Reflection.getOrCreateKotlinClass(AnalyticsConfig.class), null, null);
                Object dispatcher = container.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                // AnalyticsSession comes from a separate package and is built from preferences, a
                // coroutine scope, RemoteConfig, AnalyticsConfig and Dispatcher, in that
                // positional order.
                return new AnalyticsSession((SharedPreferences) preferences, (CoroutineScope) scope, (RemoteConfig) remoteConfig, (AnalyticsConfig) analyticsConfig, (Dispatcher) dispatcher);
            }
            // Every id not matched above lands here, so an out-of-range id silently yields an
            // EmailVerificationService instead of failing.
            default: {
                Scope container = (Scope) target;
                ParametersHolder arguments = (ParametersHolder) input;
                Object bookkeeper = container.get(Reflection.getOrCreateKotlinClass(Bookkeeper.class), null, null);
                Object context = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Depends on the PairLoader type produced by id 7, which in turn needs
                // ClientCredentialsProvider from id 26, so this branch pulls in that whole chain.
                Object pairLoader = container.get(Reflection.getOrCreateKotlinClass(PairLoader.class), null, null);
                Object dispatcher = container.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                Object eventLogger = container.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null);
                Object preferences = container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object remoteConfig = container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object sheetHost = container.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                // Eight lookups run one after another before construction; a failure in any of
                // them stops the branch before EmailVerificationService is created.
                return new EmailVerificationService((Bookkeeper) bookkeeper, (Context) context, (PairLoader) pairLoader, (Dispatcher) dispatcher, (EventLogger) eventLogger, (SharedPreferences) preferences, (RemoteConfig) remoteConfig, (SheetHost) sheetHost);
            }
        }
    }
}
