/*
 * Builds one of many two-argument callbacks, picked by the classId given at construction and fixed
 * for the object's life. Cases 0 and 6 through 26 take a Koin Scope as the first argument, ignore
 * the second, and either build a dependency from the scope's unqualified bindings or return one
 * that another binding already holds. The remaining cases are event handlers that take a receiver
 * together with a View or an item and return Unit. Case 1 rethrows its IOException through
 * sneakyThrow without a throws clause.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.Firebase;

import java.io.File;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Implements the raw Function2, so one class can serve both as Koin definition lambdas and as
 * click or setter handlers. Each branch casts obj and obj2 without checking them first, so
 * arguments of the wrong type throw ClassCastException.
 */
public final class ComponentFactory3 implements Function2 {
    public final int classId;

    public ComponentFactory3(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // There is no range check. Values 0 to 28 select their own case, and any other value,
        // negatives included, runs the default PurchaseFooterItem handler.
        switch (this.classId) {
            case 0:
                Scope resolve = (Scope) obj;
                // Each get call passes a null qualifier and null parameters, so it resolves the
                // unqualified binding for that class. Koin's get throws if no such binding exists.
                return new ScreenBundle((ScreenStackController) resolve.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null), (AnimationState) resolve.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null), (ScreenConfig) resolve.get(Reflection.getOrCreateKotlinClass(ScreenConfig.class), null, null));
            case 1:
                File file = (File) obj;
                // If obj2 is null, the throw inside sneakyThrow raises NullPointerException. If
                // obj2 is not an IOException, the cast fails first. Because sneakyThrow is
                // declared to return RuntimeException, the call can be written as a throw, and the
                // branch compiles without a return.
                throw sneakyThrow((IOException) obj2);
            case 2:
                ActionCallback setCallback = (ActionCallback) obj;
                SignValue it = (SignValue) obj2;
                // Casts both arguments, so a wrong type still throws, but does nothing else before
                // returning Unit.
                return Unit.INSTANCE;
            case 3:
                ActionHostState situation = (ActionHostState) obj;
                View it2 = (View) obj2;
                // Opens a help article through the context held in the ActionHostState. The
                // clicked View is only cast.
                ActivityContextProvider.openUrl(situation.context, "https://help.homescreen.example/article/136-severe-issues");
                return Unit.INSTANCE;
            case 4:
                ActionHostState situation2 = (ActionHostState) obj;
                View it3 = (View) obj2;
                // Works like case 3 but opens a different help article path.
                ActivityContextProvider.openUrl(situation2.context, "https://help.homescreen.example/article/102-launcher-not-staying-as-default");
                return Unit.INSTANCE;
            case 5:
                BatchActionResult setCallback2 = (BatchActionResult) obj;
                View it4 = (View) obj2;
                // Like case 2, this handler only casts its arguments and returns Unit.
                return Unit.INSTANCE;
            case 6:
                Scope resolve2 = (Scope) obj;
                // The third argument is not resolved here. It is passed as a LazyValue wrapping a
                // ProviderSupplier built on this same scope with selector 0.
                return new UserProfileCache((Context) resolve2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Folder) resolve2.get(Reflection.getOrCreateKotlinClass(Folder.class), null, null), new LazyValue(new ProviderSupplier(resolve2, 0)));
            case 7:
                Scope resolve3 = (Scope) obj;
                // Cases 7, 8, 9 and 12 all resolve the same WorkConfig and return one of its
                // fields (primary, secondary, tertiary or quaternary). Each of those bindings
                // therefore follows whichever WorkConfig the scope holds.
                return ((WorkConfig) resolve3.get(Reflection.getOrCreateKotlinClass(WorkConfig.class), null, null)).primary;
            case 8:
                Scope resolve4 = (Scope) obj;
                return ((WorkConfig) resolve4.get(Reflection.getOrCreateKotlinClass(WorkConfig.class), null, null)).secondary;
            case 9:
                Scope resolve5 = (Scope) obj;
                return ((WorkConfig) resolve5.get(Reflection.getOrCreateKotlinClass(WorkConfig.class), null, null)).tertiary;
            case 10:
                Scope resolve6 = (Scope) obj;
                // The JSON settings below turn on array polymorphism, which is accepted only when
                // the default discriminator mode equals 3; any other mode fails here with the
                // exception instead of producing a misconfigured serializer.
                // The four flags set to true are taken as these four.
                return JsonKt.Json(Json.Default, builder -> {
                    // With encodeDefaults on, properties that still hold their default values are
                    // written out instead of being omitted.
                    builder.setEncodeDefaults(true);
                    // Keys in the input that match no property are skipped instead of causing a
                    // decoding error.
                    builder.setIgnoreUnknownKeys(true);
                    // Lenient mode accepts input the strict parser rejects, such as unquoted keys
                    // and string values.
                    builder.setLenient(true);
                    // Polymorphic values are written as a two-element array of type name and
                    // value, not as an object with a type key.
                    builder.setUseArrayPolymorphism(true);
                    return Unit.INSTANCE;
                });
            case 11:
                Scope resolve7 = (Scope) obj;
                // Returns the PackageManager of the Context resolved from the scope. No context is
                // passed in through the arguments.
                return ((Context) resolve7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getPackageManager();
            case 12:
                Scope resolve8 = (Scope) obj;
                return ((WorkConfig) resolve8.get(Reflection.getOrCreateKotlinClass(WorkConfig.class), null, null)).quaternary;
            case 13:
                Scope resolve9 = (Scope) obj;
                // Builds PermissionPrefs from the scope's SharedPreferences and
                // CoroutineScopeHolder bindings.
                return new PermissionPrefs((SharedPreferences) resolve9.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScopeHolder) resolve9.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null));
            case 14:
                Scope resolve10 = (Scope) obj;
                // The registry is built from the concrete EasterEggHost's eventDispatcher,
                // so the object bound to the ActivityLauncher key must be that implementation or
                // this cast throws ClassCastException.
                return new ListenerRegistry(((EasterEggHost) resolve10.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null)).eventDispatcher);
            case 15:
                Scope resolve11 = (Scope) obj;
                Object companion = dralalio.launcher.niagarald.NiagaraldAccountManager.Companion;
                // Needs twelve bindings. The first argument is the settings field of WorkConfig,
                // not WorkConfig itself. Java evaluates constructor arguments left to right, so
                // resolution stops at the first type in this order that has no binding.
                return new dralalio.launcher.niagarald.NiagaraldAccountManager(((WorkConfig) resolve11.get(Reflection.getOrCreateKotlinClass(WorkConfig.class), null, null)).settings, (Folder) resolve11.get(Reflection.getOrCreateKotlinClass(Folder.class), null, null), (CoroutineScope) resolve11.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Json) resolve11.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), (RemoteConfig) resolve11.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (Context) resolve11.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolve11.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (HttpNetworkClient) resolve11.get(Reflection.getOrCreateKotlinClass(HttpNetworkClient.class), null, null), (ClientCredentialsProvider) resolve11.get(Reflection.getOrCreateKotlinClass(ClientCredentialsProvider.class), null, null), (Analytics3) resolve11.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), (RetentionEventScheduler) resolve11.get(Reflection.getOrCreateKotlinClass(RetentionEventScheduler.class), null, null), (EventFlag) resolve11.get(Reflection.getOrCreateKotlinClass(EventFlag.class), null, null));
            case 16:
                Scope resolve12 = (Scope) obj;
                // Context, SharedPreferences and TaskExecutor are resolved now. The fourth
                // argument is a LazyValue over a ProviderSupplier with selector 1.
                return new TopPaddingController((Context) resolve12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolve12.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (TaskExecutor) resolve12.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), new LazyValue(new ProviderSupplier(resolve12, 1)));
            case 17:
                Scope resolve13 = (Scope) obj;
                Object invoke = ShortcutPinManager.Companion;
                // Resolves twenty-four bindings, left to right in argument order, for the
                // ShortcutPinManager constructor. Reordering them means matching the constructor's
                // parameter list exactly, because several of these types could be confused at a
                // glance (Badges and Badges2, for example).
                return new ShortcutPinManager((CoroutineScope) resolve13.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences) resolve13.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (TaskExecutor) resolve13.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (Badges) resolve13.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), (ShortcutDatabase) resolve13.get(Reflection.getOrCreateKotlinClass(ShortcutDatabase.class), null, null), (ActivityLauncher) resolve13.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null), (Badges2) resolve13.get(Reflection.getOrCreateKotlinClass(Badges2.class), null, null), (UserProfileCache) resolve13.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (ActionsHelper) resolve13.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null), (Sensors) resolve13.get(Reflection.getOrCreateKotlinClass(Sensors.class), null, null), (EmptyMarker7) resolve13.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null), (ItemFactory) resolve13.get(Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null), (DispatchService) resolve13.get(Reflection.getOrCreateKotlinClass(DispatchService.class), null, null), (WidgetHost) resolve13.get(Reflection.getOrCreateKotlinClass(WidgetHost.class), null, null), (ConfigLoggerPair) resolve13.get(Reflection.getOrCreateKotlinClass(ConfigLoggerPair.class), null, null), (ClockProvider) resolve13.get(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null), (Favorites) resolve13.get(Reflection.getOrCreateKotlinClass(Favorites.class), null, null), (MigrationService) resolve13.get(Reflection.getOrCreateKotlinClass(MigrationService.class), null, null), (AppComponents) resolve13.get(Reflection.getOrCreateKotlinClass(AppComponents.class), null, null), (PackSource) resolve13.get(Reflection.getOrCreateKotlinClass(PackSource.class), null, null), (DataSource) resolve13.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null), (Marker11) resolve13.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null), (Folder) resolve13.get(Reflection.getOrCreateKotlinClass(Folder.class), null, null), (WorkRequestConfig) resolve13.get(Reflection.getOrCreateKotlinClass(WorkRequestConfig.class), null, null));
            case 18:
                Scope resolve14 = (Scope) obj;
                // Every argument except the sixth is resolved eagerly. The sixth is a LazyValue
                // over a ProviderSupplier with selector 7.
                return new ThemeResolver((TaskExecutor) resolve14.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (CoroutineScopeHolder) resolve14.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (ScreenResolver) resolve14.get(Reflection.getOrCreateKotlinClass(ScreenResolver.class), null, null), (Updates) resolve14.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null), (ActivityLauncher) resolve14.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null), new LazyValue(new ProviderSupplier(resolve14, 7)), (Analytics3) resolve14.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), (Value) resolve14.get(Reflection.getOrCreateKotlinClass(Value.class), null, null));
            case 19:
                Scope resolve15 = (Scope) obj;
                Object messagingDefaults = Firebase.INSTANCE;
                FirebaseMessaging firebaseMessaging;
                // Fetches the shared FirebaseMessaging instance while holding the lock on its
                // class, so concurrent resolutions run getInstance one at a time. The scope is not
                // consulted.
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance();
                }
                return firebaseMessaging;
            case 20:
                Scope resolve16 = (Scope) obj;
                // Builds PurchaseController2 from the BillingConnection and PurchaseRepo bindings.
                return new PurchaseController2((BillingConnection) resolve16.get(Reflection.getOrCreateKotlinClass(BillingConnection.class), null, null), (PurchaseRepo) resolve16.get(Reflection.getOrCreateKotlinClass(PurchaseRepo.class), null, null));
            case 21:
                Scope resolve17 = (Scope) obj;
                // The bound value is the LazyValue itself, over selector 2, not the value it
                // wraps.
                return new LazyValue(new ProviderSupplier(resolve17, 2));
            case 22:
                Scope resolve18 = (Scope) obj;
                // Builds FeatureSwitches from the CoroutineScopeHolder, AnimationState and
                // ControllerRef bindings.
                return new FeatureSwitches((CoroutineScopeHolder) resolve18.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (AnimationState) resolve18.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null), (ControllerRef) resolve18.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null));
            case 23:
                Scope resolve19 = (Scope) obj;
                // Resolves the FeatureSwitches binding by type. Whatever definition the scope
                // holds for FeatureSwitches is what PresenterHost receives.
                return new PresenterHost((FeatureSwitches) resolve19.get(Reflection.getOrCreateKotlinClass(FeatureSwitches.class), null, null), (EmptyMarker7) resolve19.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null));
            case 24:
                Scope resolve20 = (Scope) obj;
                // All dependencies are read into locals in the same order the constructor takes
                // them, so the first missing binding in that order stops resolution.
                Context context = (Context) resolve20.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) resolve20.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // Uses selectors 5 and 6 in these two positions, whereas the IconLoader in case 25
                // uses selectors 3 and 4 in the same positions.
                LazyValue lazyValue = new LazyValue(new ProviderSupplier(resolve20, 5));
                LazyValue lazyValue2 = new LazyValue(new ProviderSupplier(resolve20, 6));
                FabStateHolder save = (FabStateHolder) resolve20.get(Reflection.getOrCreateKotlinClass(FabStateHolder.class), null, null);
                TaskExecutor executor = (TaskExecutor) resolve20.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                AnimationState animation = (AnimationState) resolve20.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null);
                Resources2 resources = (Resources2) resolve20.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null);
                Theme2 theme = (Theme2) resolve20.get(Reflection.getOrCreateKotlinClass(Theme2.class), null, null);
                EmptyMarker7 intentParser = (EmptyMarker7) resolve20.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
                Scheduler2 scheduler = (Scheduler2) resolve20.get(Reflection.getOrCreateKotlinClass(Scheduler2.class), null, null);
                LauncherDependencies deps = (LauncherDependencies) resolve20.get(Reflection.getOrCreateKotlinClass(LauncherDependencies.class), null, null);
                Badges badges = (Badges) resolve20.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) resolve20.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
                LayoutSpec layout = (LayoutSpec) resolve20.get(Reflection.getOrCreateKotlinClass(LayoutSpec.class), null, null);
                ItemBuilder itemBuilder = (ItemBuilder) resolve20.get(Reflection.getOrCreateKotlinClass(ItemBuilder.class), null, null);
                ShortcutHelper shortcut = (ShortcutHelper) resolve20.get(Reflection.getOrCreateKotlinClass(ShortcutHelper.class), null, null);
                AppList list = (AppList) resolve20.get(Reflection.getOrCreateKotlinClass(AppList.class), null, null);
                // Both a CoroutineScopeHolder and a plain CoroutineScope are passed. They are
                // separate bindings, resolved by their separate types.
                CoroutineScope backgroundScope = (CoroutineScope) resolve20.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                UserProfileCache users = (UserProfileCache) resolve20.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                ControllerRef controllerRef = (ControllerRef) resolve20.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null);
                // Twenty-one positional arguments. Swapping two of the same type, such as the two
                // LazyValues, would still compile, so any change must match the ItemMapper
                // parameter order.
                return new ItemMapper(context, sharedPreferences, lazyValue, lazyValue2, save, executor, animation, resources, theme, intentParser, scheduler, deps, badges, coroutineScope, layout, itemBuilder, shortcut, list, backgroundScope, users, controllerRef);
            case 25:
                Scope resolve21 = (Scope) obj;
                Context context2 = (Context) resolve21.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences2 = (SharedPreferences) resolve21.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                LazyValue lazyValue3 = new LazyValue(new ProviderSupplier(resolve21, 3));
                LazyValue lazyValue4 = new LazyValue(new ProviderSupplier(resolve21, 4));
                FabStateHolder save2 = (FabStateHolder) resolve21.get(Reflection.getOrCreateKotlinClass(FabStateHolder.class), null, null);
                TaskExecutor executor2 = (TaskExecutor) resolve21.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                AnimationState animation2 = (AnimationState) resolve21.get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null);
                Resources2 resources2 = (Resources2) resolve21.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null);
                CoroutineScope backgroundScope2 = (CoroutineScope) resolve21.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ControllerRef controllerRef2 = (ControllerRef) resolve21.get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null);
                // Takes the same first eight kinds of argument as ItemMapper in case 24, followed
                // by the background CoroutineScope and the ControllerRef.
                return new IconLoader(context2, sharedPreferences2, lazyValue3, lazyValue4, save2, executor2, animation2, resources2, backgroundScope2, controllerRef2);
            case 26:
                Scope resolve22 = (Scope) obj;
                try {
                    // Any Exception raised while resolving the Context or constructing Calculator
                    // is reported, and a NoopCalculator is returned in its place. This binding
                    // therefore still yields an object. Errors are not caught.
                    return new Calculator((Context) resolve22.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                } catch (Exception e) {
                    ErrorReporter2.report(e, "Failed to initialize calculator");
                    return new NoopCalculator();
                }
            case 27:
                PurchaseProBanner purchaseLite = (PurchaseProBanner) obj;
                View view = (View) obj2;
                // Clears the purchaseInProgress flag before calling refreshState, so the refresh
                // already sees no purchase running.
                PurchaseController purchaseController = purchaseLite.config;
                purchaseController.purchaseInProgress = false;
                purchaseController.refreshState();
                return Unit.INSTANCE;
            case 28:
                View view2 = (View) obj;
                PurchaseTileItem purchaseTileItem = (PurchaseTileItem) obj2;
                // In this case the View is the first argument and the item the second, the reverse
                // of cases 3, 4 and 5. Callers must pass them in that order.
                purchaseTileItem.callback.invoke(view2);
                return Unit.INSTANCE;
            default:
                View view3 = (View) obj;
                PurchaseFooterItem it5 = (PurchaseFooterItem) obj2;
                // Passes the clicked View to the item's info handler. Like case 28, it expects the
                // View first.
                it5.info.onClick(view3);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // Throwable is thrown as it is. At the call site T is inferred as RuntimeException, so
        // invoke needs no throws clause.
        throw (T) thrown;
    }
}
