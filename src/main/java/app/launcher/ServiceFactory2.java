/*
 * Builds launcher services for the Koin dependency container, one service type per kind value,
 * with a default for any other kind. The container calls invoke with the requesting Scope. The
 * branch chosen by the fixed kind field then looks up each dependency from that Scope by its class
 * alone and returns a new instance of the service. In every branch the pattern is the same: all
 * lookups run first, in a fixed order, then the raw results are cast, then the constructor is
 * called with its arguments in lookup order. Instances share no state beyond their kind. Whether
 * two services get the same SharedPreferences, Context or CoroutineScope object depends only on
 * how the container binds those classes.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;
import android.content.Context;
import coil3.ImageLoader;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import launcher.Host;
import app.ProductRepository;
import launcher.TrackerHost;
import dralalio.launcher.text.FontRepository;

/**
 * Implements Kotlin's two-argument function type, which is the shape Koin uses for a definition
 * block: it takes a Scope and a ParametersHolder and returns the built object. That lets an
 * instance be registered directly as a definition.
 */
public final class ServiceFactory2 implements Function2 {
    /**
     * Selects the branch of invoke. The values 0 to 28 map to explicit cases, and any other int,
     * negative values included, falls through to the default branch that builds
     * InAppReviewManager. Being final, it pins each instance to one service type for its whole
     * life.
     */
    public final int kind;

    /**
     * Stores the kind with no range check, so a bad value is never rejected here. For example, new
     * ServiceFactory2(42) is accepted and later builds an InAppReviewManager, exactly like new
     * ServiceFactory2(-1).
     */
    public ServiceFactory2(int i) {
        this.kind = i;
    }

    /**
     * Returns a new object on every call, typed only as Object, so the caller must have registered
     * this instance under the type its kind produces. If obj is not a Scope, the first cast in the
     * branch throws ClassCastException before any lookup runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each lookup is container.get(KClass, null, null). The null qualifier selects the
        // unqualified binding for that class, and the null parameters pass nothing on to the
        // nested definition. Koin throws when no definition matches, so a branch stops at its
        // first unresolvable class and the later lookups never run.
        switch (this.kind) {
            // Builds ThemeHost2. For example, kind 0 looks up AccountRepository, SuspendAction,
            // the coil3 ImageLoader, SheetHost and Context, then passes all five to the
            // constructor in that order.
            case 0: {
                Scope container = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that Koin
                // uses as its lookup key. Results are held as Object until every lookup in the
                // branch has finished, so a binding of the wrong type surfaces as
                // ClassCastException only at the casts after all five lookups.
                Object obj3 = container.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
                Object obj4 = container.get(Reflection.getOrCreateKotlinClass(SuspendAction.class), null, null);
                Object obj5 = container.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
                Object obj6 = container.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                // Only the last lookup of a branch is cast as it is fetched; the earlier ones are
                // cast afterwards in reverse order, which has no effect on the result.
                Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SheetHost sheetHost = (SheetHost) obj6;
                ImageLoader imageLoader = (ImageLoader) obj5;
                SuspendAction suspendAction = (SuspendAction) obj4;
                AccountRepository accountRepository = (AccountRepository) obj3;
                return new ThemeHost2(accountRepository, suspendAction, imageLoader, sheetHost, context);
            }
            // Builds NotificationDotsController from Context, SharedPreferences, ActivityLauncher
            // and the unqualified CoroutineScope binding. The scope is passed as the fourth
            // argument, matching the order of lookup.
            case 1: {
                Scope container = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                Object obj7 = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj8 = container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj9 = container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                // CoroutineScope is looked up by class with no qualifier. Every kind that asks for
                // it therefore receives whatever that single default binding yields, not a scope
                // of its own.
                CoroutineScope appScope = (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ActivityLauncher activityLauncher = (ActivityLauncher) obj9;
                SharedPreferences sharedPreferences = (SharedPreferences) obj8;
                Context context2 = (Context) obj7;
                return new NotificationDotsController(context2, sharedPreferences, activityLauncher, appScope);
            }
            // Builds LayoutHost from Marker3, TaskExecutor and Animations, in that order. A
            // missing Animations binding fails this branch only after the first two lookups have
            // already run.
            case 2: {
                Scope container = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                Object obj10 = container.get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null);
                Object obj11 = container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                Animations animations = (Animations) container.get(Reflection.getOrCreateKotlinClass(Animations.class), null, null);
                TaskExecutor taskExecutor = (TaskExecutor) obj11;
                Marker3 marker3 = (Marker3) obj10;
                return new LayoutHost(marker3, taskExecutor, animations);
            }
            // Builds ItemGroupLoader from Marker3 and PlaylistModel. Marker3 is looked up under
            // the same class key as in kind 2, so both services receive the same default binding.
            case 3: {
                Scope container = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                Object obj12 = container.get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null);
                PlaylistModel playlistModel = (PlaylistModel) container.get(Reflection.getOrCreateKotlinClass(PlaylistModel.class), null, null);
                Marker3 marker32 = (Marker3) obj12;
                return new ItemGroupLoader(marker32, playlistModel);
            }
            // Builds IconHost from SheetHost and RemoteConfig, two of the classes most often
            // requested across these branches.
            case 4: {
                Scope container = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                Object obj13 = container.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                SheetHost sheetHost2 = (SheetHost) obj13;
                return new IconHost(sheetHost2, remoteConfig);
            }
            // Builds PurchaseManager with eight lookups, the largest set so far. In order they are
            // ProductListProvider, CoroutineScope, SharedPreferences, Context, PurchaseStore,
            // RemoteConfig, LayoutSpec2 and AnalyticsConfig, and they reach the constructor in the
            // same order.
            case 5: {
                Scope container = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                Object obj14 = container.get(Reflection.getOrCreateKotlinClass(ProductListProvider.class), null, null);
                Object obj15 = container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object obj16 = container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj17 = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj18 = container.get(Reflection.getOrCreateKotlinClass(PurchaseStore.class), null, null);
                Object obj19 = container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object obj20 = container.get(Reflection.getOrCreateKotlinClass(LayoutSpec2.class), null, null);
                // AnalyticsConfig is fetched last and cast inline. It ends up as the constructor's
                // eighth and final argument.
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) container.get(Reflection.getOrCreateKotlinClass(AnalyticsConfig.class), null, null);
                LayoutSpec2 layoutSpec2 = (LayoutSpec2) obj20;
                RemoteConfig remoteConfig2 = (RemoteConfig) obj19;
                PurchaseStore purchaseStore = (PurchaseStore) obj18;
                Context context3 = (Context) obj17;
                SharedPreferences sharedPreferences2 = (SharedPreferences) obj16;
                CoroutineScope appScope2 = (CoroutineScope) obj15;
                ProductListProvider productListProvider = (ProductListProvider) obj14;
                return new PurchaseManager(productListProvider, appScope2, sharedPreferences2, context3, purchaseStore, remoteConfig2, layoutSpec2, analyticsConfig);
            }
            // Builds BillingConnector from the shared CoroutineScope, Context and Analytics3, in
            // that order.
            case 6: {
                Scope container = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                Object obj21 = container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object obj22 = container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Analytics3 analytics33 = (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                Context context4 = (Context) obj22;
                CoroutineScope appScope3 = (CoroutineScope) obj21;
                return new BillingConnector(appScope3, context4, analytics33);
            }
            // Builds ContextHolder from Context alone, so this branch fails only if the container
            // has no Context binding.
            case 7: {
                Scope container2 = (Scope) obj;
                ParametersHolder arguments2 = (ParametersHolder) obj2;
                Context context5 = (Context) container2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ContextHolder(context5);
            }
            // Builds GestureHost from seven lookups: CoroutineScope, AccountRepository,
            // AnalyticsConfig, SuspendAction, SheetHost, InviteSource and RemoteConfig. They are
            // passed in that same order.
            case 8: {
                Scope container3 = (Scope) obj;
                ParametersHolder arguments3 = (ParametersHolder) obj2;
                Object obj23 = container3.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object obj24 = container3.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
                Object obj25 = container3.get(Reflection.getOrCreateKotlinClass(AnalyticsConfig.class), null, null);
                Object obj26 = container3.get(Reflection.getOrCreateKotlinClass(SuspendAction.class), null, null);
                Object obj27 = container3.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                Object obj28 = container3.get(Reflection.getOrCreateKotlinClass(InviteSource.class), null, null);
                // RemoteConfig is looked up last here but still passed last. Reordering the
                // lookups would only change which missing binding is reported first, not the built
                // object.
                RemoteConfig remoteConfig3 = (RemoteConfig) container3.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                InviteSource inviteSource = (InviteSource) obj28;
                SheetHost sheetHost3 = (SheetHost) obj27;
                SuspendAction suspendAction2 = (SuspendAction) obj26;
                AnalyticsConfig analyticsConfig2 = (AnalyticsConfig) obj25;
                AccountRepository accountRepository2 = (AccountRepository) obj24;
                CoroutineScope appScope4 = (CoroutineScope) obj23;
                return new GestureHost(appScope4, accountRepository2, analyticsConfig2, suspendAction2, sheetHost3, inviteSource, remoteConfig3);
            }
            // Builds GoogleAuthRemoteSource with a single constructor argument, the
            // HttpNetworkClient.
            case 9: {
                Scope container3 = (Scope) obj;
                ParametersHolder arguments3 = (ParametersHolder) obj2;
                Object obj29 = container3.get(Reflection.getOrCreateKotlinClass(HttpNetworkClient.class), null, null);
                Context context6 = (Context) container3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The local named accountRepository3 holds the HttpNetworkClient looked up on the
                // line above, not an AccountRepository.
                HttpNetworkClient accountRepository3 = (HttpNetworkClient) obj29;
                return new GoogleAuthRemoteSource(accountRepository3);
            }
            // Builds AppEnvironment from Context, AccountRepository, SheetHost and a
            // ClientCredentialsProvider, passed in that order.
            case 10: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj30 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj31 = container4.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
                Object obj32 = container4.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                // The local named apiService holds the ClientCredentialsProvider, which becomes
                // the fourth constructor argument.
                ClientCredentialsProvider apiService = (ClientCredentialsProvider) container4.get(Reflection.getOrCreateKotlinClass(ClientCredentialsProvider.class), null, null);
                SheetHost sheetHost4 = (SheetHost) obj32;
                AccountRepository accountRepository4 = (AccountRepository) obj31;
                Context context7 = (Context) obj30;
                return new AppEnvironment(context7, accountRepository4, sheetHost4, apiService);
            }
            // Builds OnboardingManager from nine lookups: DeviceCompat, RemoteConfig,
            // SharedPreferences, EmptyMarker7, ListenerRegistry, AuthService, Analytics3,
            // FeatureSwitches and finally SheetHost. The constructor receives them in that same
            // order.
            case 11: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj33 = container4.get(Reflection.getOrCreateKotlinClass(DeviceCompat.class), null, null);
                Object obj34 = container4.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object obj35 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // EmptyMarker7 is a lookup key like any other, so the container needs a binding
                // for it or this branch throws at this line.
                Object obj36 = container4.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
                Object obj37 = container4.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                Object obj38 = container4.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                Object obj39 = container4.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                Object obj40 = container4.get(Reflection.getOrCreateKotlinClass(FeatureSwitches.class), null, null);
                SheetHost sheetHost5 = (SheetHost) container4.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                FeatureSwitches featureSwitches = (FeatureSwitches) obj40;
                Analytics3 analytics34 = (Analytics3) obj39;
                AuthService authService = (AuthService) obj38;
                ListenerRegistry listenerRegistry = (ListenerRegistry) obj37;
                EmptyMarker7 emptyMarker7 = (EmptyMarker7) obj36;
                SharedPreferences sharedPreferences3 = (SharedPreferences) obj35;
                RemoteConfig remoteConfig4 = (RemoteConfig) obj34;
                DeviceCompat deviceCompat = (DeviceCompat) obj33;
                return new OnboardingManager(deviceCompat, remoteConfig4, sharedPreferences3, emptyMarker7, listenerRegistry, authService, analytics34, featureSwitches, sheetHost5);
            }
            // Builds the FontRepository from dralalio.launcher.text. The class is named in full, so
            // this case does not depend on any import of that name.
            case 12: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                // Nine lookups feed the constructor in order: scope, Context, SharedPreferences,
                // SizedCache, ProfileStore, ActivityLauncher, EmptyMarker7, Analytics3 and Tips.
                Object obj41 = container4.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object obj42 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj43 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj44 = container4.get(Reflection.getOrCreateKotlinClass(SizedCache.class), null, null);
                Object obj45 = container4.get(Reflection.getOrCreateKotlinClass(ProfileStore.class), null, null);
                Object obj46 = container4.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                Object obj47 = container4.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
                Object obj48 = container4.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                // Tips is looked up last and cast inline, and it becomes the ninth constructor
                // argument.
                Tips tips = (Tips) container4.get(Reflection.getOrCreateKotlinClass(Tips.class), null, null);
                Analytics3 analytics35 = (Analytics3) obj48;
                EmptyMarker7 emptyMarker72 = (EmptyMarker7) obj47;
                ActivityLauncher activityLauncher2 = (ActivityLauncher) obj46;
                ProfileStore profileStore = (ProfileStore) obj45;
                SizedCache sizedCache = (SizedCache) obj44;
                SharedPreferences sharedPreferences4 = (SharedPreferences) obj43;
                Context context8 = (Context) obj42;
                CoroutineScope appScope5 = (CoroutineScope) obj41;
                return new dralalio.launcher.text.FontRepository(appScope5, context8, sharedPreferences4, sizedCache, profileStore, activityLauncher2, emptyMarker72, analytics35, tips);
            }
            // Builds Host with eleven dependencies, including the Database from
            // dralalio.launcher.savesystem and the Migrator, which is passed last.
            case 13: {
                // Because of the single-type import launcher.Host, the Host built here is
                // launcher.Host. Java gives that import priority over any Host class in
                // app.launcher.
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                // The eleven lookups run in the constructor's parameter order, starting with
                // LayoutSpec2 and GridSize, which are the first two arguments.
                Object obj50 = container4.get(Reflection.getOrCreateKotlinClass(LayoutSpec2.class), null, null);
                Object obj51 = container4.get(Reflection.getOrCreateKotlinClass(GridSize.class), null, null);
                Object obj52 = container4.get(Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null);
                Object obj53 = container4.get(Reflection.getOrCreateKotlinClass(DelegateWrapper.class), null, null);
                Object obj54 = container4.get(Reflection.getOrCreateKotlinClass(LayoutState.class), null, null);
                Object obj55 = container4.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object obj56 = container4.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                // The key is the imported dralalio.launcher.savesystem.Database class, so the
                // container must have a binding under that exact class.
                Object obj57 = container4.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Object obj58 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj59 = container4.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                // Migrator is the final lookup and is cast inline, so a Migrator binding of the
                // wrong type throws here, before the other ten casts run.
                Migrator migrator = (Migrator) container4.get(Reflection.getOrCreateKotlinClass(Migrator.class), null, null);
                UserProfileCache userProfileCache = (UserProfileCache) obj59;
                SharedPreferences sharedPreferences5 = (SharedPreferences) obj58;
                Database database = (Database) obj57;
                ListenerRegistry listenerRegistry2 = (ListenerRegistry) obj56;
                RemoteConfig remoteConfig5 = (RemoteConfig) obj55;
                LayoutState layoutState = (LayoutState) obj54;
                DelegateWrapper delegateWrapper = (DelegateWrapper) obj53;
                ItemFactory itemFactory = (ItemFactory) obj52;
                GridSize gridSize = (GridSize) obj51;
                LayoutSpec2 layoutSpec22 = (LayoutSpec2) obj50;
                return new Host(layoutSpec22, gridSize, itemFactory, delegateWrapper, layoutState, remoteConfig5, listenerRegistry2, database, sharedPreferences5, userProfileCache, migrator);
            }
            // Builds AppListManager from CoroutineScope, FeedRepository, Badges, LayoutSpec2 and
            // SharedPreferences. Badges is a separate class key from the Badges2 used in kinds 26
            // and the default.
            case 14: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj60 = container4.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object obj61 = container4.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null);
                Object obj62 = container4.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                // LayoutSpec2 is the same key used by kinds 5 and 13, so all three services
                // receive the same default binding.
                Object obj63 = container4.get(Reflection.getOrCreateKotlinClass(LayoutSpec2.class), null, null);
                SharedPreferences sharedPreferences6 = (SharedPreferences) container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                LayoutSpec2 layoutSpec23 = (LayoutSpec2) obj63;
                Badges badges = (Badges) obj62;
                FeedRepository feedRepository = (FeedRepository) obj61;
                CoroutineScope appScope6 = (CoroutineScope) obj60;
                return new AppListManager(appScope6, feedRepository, badges, layoutSpec23, sharedPreferences6);
            }
            // Builds the ThemeManager from dralalio.launcher.theming, named in full, with nine
            // dependencies ending with TaskQueue.
            case 15: {
                // Nine lookups run in constructor order, from the CoroutineScope first through
                // Folder to the TaskQueue.
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj64 = container4.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object obj65 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj66 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj67 = container4.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                Object obj68 = container4.get(Reflection.getOrCreateKotlinClass(ThemeStorage.class), null, null);
                // This key is the kotlinx.serialization Json class, and kind 20 looks up the same
                // key. The local it is cast into is named callOptions, but it holds that Json
                // instance and is passed as the sixth argument.
                Object obj69 = container4.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                Object obj70 = container4.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                Object obj71 = container4.get(Reflection.getOrCreateKotlinClass(Folder.class), null, null);
                TaskQueue taskQueue = (TaskQueue) container4.get(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, null);
                Folder folder = (Folder) obj71;
                Analytics3 analytics36 = (Analytics3) obj70;
                Json callOptions = (Json) obj69;
                ThemeStorage themeStorage = (ThemeStorage) obj68;
                ActivityLauncher activityLauncher3 = (ActivityLauncher) obj67;
                SharedPreferences sharedPreferences7 = (SharedPreferences) obj66;
                Context context9 = (Context) obj65;
                CoroutineScope appScope7 = (CoroutineScope) obj64;
                return new dralalio.launcher.theming.ThemeManager(appScope7, context9, sharedPreferences7, activityLauncher3, themeStorage, callOptions, analytics36, folder, taskQueue);
            }
            // Builds ThemeModeController from CoroutineScope, Context, BroadcastHandler,
            // AuthService, ActivityLauncher and Analytics3, in lookup order.
            case 16: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj72 = container4.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object obj73 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj74 = container4.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null);
                Object obj75 = container4.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                Object obj76 = container4.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                // Analytics3 is fetched last and is the sixth and final constructor argument.
                Analytics3 analytics37 = (Analytics3) container4.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                ActivityLauncher activityLauncher4 = (ActivityLauncher) obj76;
                AuthService authService2 = (AuthService) obj75;
                BroadcastHandler broadcastHandler = (BroadcastHandler) obj74;
                Context context10 = (Context) obj73;
                CoroutineScope appScope8 = (CoroutineScope) obj72;
                return new ThemeModeController(appScope8, context10, broadcastHandler, authService2, activityLauncher4, analytics37);
            }
            // Builds LockScreenActionManager from Context, SharedPreferences, EmptyMarker7,
            // AuthService and RemoteConfig, in that order.
            case 17: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj77 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj78 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj79 = container4.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
                Object obj80 = container4.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                RemoteConfig remoteConfig6 = (RemoteConfig) container4.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                AuthService authService3 = (AuthService) obj80;
                EmptyMarker7 emptyMarker73 = (EmptyMarker7) obj79;
                SharedPreferences sharedPreferences8 = (SharedPreferences) obj78;
                Context context11 = (Context) obj77;
                return new LockScreenActionManager(context11, sharedPreferences8, emptyMarker73, authService3, remoteConfig6);
            }
            // Builds SettingsHost from only three lookups, Context, CoroutineScope and
            // SharedPreferences. The constructor takes the scope second, matching the order of
            // lookup.
            case 18: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj81 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj82 = container4.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SharedPreferences sharedPreferences9 = (SharedPreferences) container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                CoroutineScope appScope9 = (CoroutineScope) obj82;
                Context context12 = (Context) obj81;
                return new SettingsHost(context12, appScope9, sharedPreferences9);
            }
            // Builds DefaultLauncherTracker from Context, RemoteConfig, SharedPreferences,
            // CacheConfig, RetentionEventScheduler and ActivityLauncher.
            case 19: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj83 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj84 = container4.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object obj85 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj86 = container4.get(Reflection.getOrCreateKotlinClass(CacheConfig.class), null, null);
                Object obj87 = container4.get(Reflection.getOrCreateKotlinClass(RetentionEventScheduler.class), null, null);
                ActivityLauncher activityLauncher5 = (ActivityLauncher) container4.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                // The local named audiobooks holds the RetentionEventScheduler and is passed as
                // the fifth argument. Kind 26 uses the same local name for the same type.
                RetentionEventScheduler audiobooks = (RetentionEventScheduler) obj87;
                CacheConfig cacheConfig = (CacheConfig) obj86;
                SharedPreferences sharedPreferences10 = (SharedPreferences) obj85;
                RemoteConfig remoteConfig7 = (RemoteConfig) obj84;
                Context context13 = (Context) obj83;
                return new DefaultLauncherTracker(context13, remoteConfig7, sharedPreferences10, cacheConfig, audiobooks, activityLauncher5);
            }
            // Builds BackupManager from the context, preferences, Database, Repository and
            // Json, in that order.
            case 20: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                // Context, SharedPreferences, Database, Repository and Json are the five values
                // the BackupManager constructor receives.
                Object obj88 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj89 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // Kinds 13, 20, 21 and 28 all look up the imported savesystem Database under this
                // same class key, so they all receive its single default binding.
                Object obj90 = container4.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Object obj91 = container4.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
                Object obj92 = container4.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                SheetHost sheetHost6 = (SheetHost) container4.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null);
                Json callOptions2 = (Json) obj92;
                Repository repository = (Repository) obj91;
                Database database2 = (Database) obj90;
                SharedPreferences sharedPreferences11 = (SharedPreferences) obj89;
                Context context14 = (Context) obj88;
                return new BackupManager(context14, sharedPreferences11, database2, repository, callOptions2);
            }
            // Builds DockHost from Context, ItemData, CoroutineScope, CacheConfig and Database, in
            // that order.
            case 21: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj93 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // ItemData is also requested by kind 24, under the same key and therefore the same
                // binding.
                Object obj94 = container4.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null);
                Object obj95 = container4.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object obj96 = container4.get(Reflection.getOrCreateKotlinClass(CacheConfig.class), null, null);
                Database database3 = (Database) container4.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                CacheConfig cacheConfig2 = (CacheConfig) obj96;
                CoroutineScope appScope10 = (CoroutineScope) obj95;
                ItemData itemData = (ItemData) obj94;
                Context context15 = (Context) obj93;
                return new DockHost(context15, itemData, appScope10, cacheConfig2, database3);
            }
            // Builds WeatherPreferences from Context, SharedPreferences, TaskQueue and
            // EmptyMarker7. TaskQueue is the same key that kind 15 passes last to ThemeManager.
            case 22: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj97 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj98 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj99 = container4.get(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, null);
                EmptyMarker7 emptyMarker74 = (EmptyMarker7) container4.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
                TaskQueue taskQueue2 = (TaskQueue) obj99;
                SharedPreferences sharedPreferences12 = (SharedPreferences) obj98;
                Context context16 = (Context) obj97;
                return new WeatherPreferences(context16, sharedPreferences12, taskQueue2, emptyMarker74);
            }
            // Builds LocationProvider2 from Context and ActivityLauncher. With only two lookups,
            // it fails only when one of these bindings is missing.
            case 23: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj100 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ActivityLauncher activityLauncher6 = (ActivityLauncher) container4.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                Context context17 = (Context) obj100;
                return new LocationProvider2(context17, activityLauncher6);
            }
            // Builds GridHost from Context, ItemSource, ItemData, Badge2 and UserProfileCache, in
            // that order.
            case 24: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj101 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj102 = container4.get(Reflection.getOrCreateKotlinClass(ItemSource.class), null, null);
                Object obj103 = container4.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null);
                Object obj104 = container4.get(Reflection.getOrCreateKotlinClass(Badge2.class), null, null);
                // UserProfileCache is the same key used by kinds 13, 27 and 28, so those services
                // receive the same default binding.
                UserProfileCache userProfileCache2 = (UserProfileCache) container4.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                Badge2 badge2 = (Badge2) obj104;
                ItemData itemData2 = (ItemData) obj103;
                ItemSource itemSource = (ItemSource) obj102;
                Context context18 = (Context) obj101;
                return new GridHost(context18, itemSource, itemData2, badge2, userProfileCache2);
            }
            // Builds DrawerHost from ActivityLauncher, TaskExecutor, SharedPreferences,
            // AppDependencies, DefaultLauncherTracker and CacheConfig.
            case 25: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj105 = container4.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                Object obj106 = container4.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                Object obj107 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj108 = container4.get(Reflection.getOrCreateKotlinClass(AppDependencies.class), null, null);
                // DefaultLauncherTracker is the type kind 19 constructs. If the container's
                // definition for it is a ServiceFactory2 with kind 19, this lookup re-enters
                // invoke for that kind and runs its six lookups before this branch continues.
                Object obj109 = container4.get(Reflection.getOrCreateKotlinClass(DefaultLauncherTracker.class), null, null);
                CacheConfig cacheConfig3 = (CacheConfig) container4.get(Reflection.getOrCreateKotlinClass(CacheConfig.class), null, null);
                // The local named folderHost holds the DefaultLauncherTracker and is passed as the
                // fifth constructor argument.
                DefaultLauncherTracker folderHost = (DefaultLauncherTracker) obj109;
                AppDependencies appDependencies = (AppDependencies) obj108;
                SharedPreferences sharedPreferences13 = (SharedPreferences) obj107;
                TaskExecutor taskExecutor2 = (TaskExecutor) obj106;
                ActivityLauncher activityLauncher7 = (ActivityLauncher) obj105;
                return new DrawerHost(activityLauncher7, taskExecutor2, sharedPreferences13, appDependencies, folderHost, cacheConfig3);
            }
            // Builds UsageAnalyticsManager from nine lookups: Analytics3, SharedPreferences,
            // RemoteConfig, AccountRepository, ErrorReporter, AuthService,
            // RetentionEventScheduler, CoroutineScope and Badges2. They are passed in that order.
            case 26: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj110 = container4.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                Object obj111 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj112 = container4.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object obj113 = container4.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
                Object obj114 = container4.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                Object obj115 = container4.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                Object obj116 = container4.get(Reflection.getOrCreateKotlinClass(RetentionEventScheduler.class), null, null);
                Object obj117 = container4.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                // Badges2 is looked up last and cast inline. It is also the key used by the
                // default branch.
                Badges2 badges2 = (Badges2) container4.get(Reflection.getOrCreateKotlinClass(Badges2.class), null, null);
                CoroutineScope appScope = (CoroutineScope) obj117;
                RetentionEventScheduler audiobooks = (RetentionEventScheduler) obj116;
                AuthService auth = (AuthService) obj115;
                ErrorReporter errorReporter = (ErrorReporter) obj114;
                AccountRepository accountRepository = (AccountRepository) obj113;
                RemoteConfig config = (RemoteConfig) obj112;
                SharedPreferences prefs = (SharedPreferences) obj111;
                Analytics3 analytics = (Analytics3) obj110;
                return new UsageAnalyticsManager(analytics, prefs, config, accountRepository, errorReporter, auth, audiobooks, appScope, badges2);
            }
            // Builds TrackerHost, which is launcher.TrackerHost by its single-type import. Its
            // arguments are Context, CoroutineScope, UserProfileCache, Animator3, ConfigReader and
            // TrackerConfig.
            case 27: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                Object obj118 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj119 = container4.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object obj120 = container4.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                Object obj121 = container4.get(Reflection.getOrCreateKotlinClass(Animator3.class), null, null);
                Object obj122 = container4.get(Reflection.getOrCreateKotlinClass(ConfigReader.class), null, null);
                // TrackerConfig, fetched last, is the sixth constructor argument. It is a separate
                // key from ConfigReader, looked up just before it.
                TrackerConfig trackerConfig = (TrackerConfig) container4.get(Reflection.getOrCreateKotlinClass(TrackerConfig.class), null, null);
                ConfigReader configReader = (ConfigReader) obj122;
                Animator3 animator3 = (Animator3) obj121;
                UserProfileCache userProfileCache3 = (UserProfileCache) obj120;
                CoroutineScope appScope11 = (CoroutineScope) obj119;
                Context context19 = (Context) obj118;
                return new TrackerHost(context19, appScope11, userProfileCache3, animator3, configReader, trackerConfig);
            }
            // Builds DisplayHost from ten lookups, the most of any branch, passed in lookup order
            // from Analytics through ConfigLoggerService.
            case 28: {
                Scope container4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                // This key is Analytics, not the Analytics3 used by the other branches. The two
                // are resolved as separate bindings.
                Object obj123 = container4.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                Object obj124 = container4.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
                Object obj125 = container4.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                Object obj126 = container4.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Object obj127 = container4.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                Object obj128 = container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj129 = container4.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
                // ProductRepository here is app.ProductRepository by its import. The local named
                // display2 holds it, and it is passed as the eighth argument.
                Object obj130 = container4.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
                Object obj131 = container4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                ConfigLoggerService configLoggerService = (ConfigLoggerService) container4.get(Reflection.getOrCreateKotlinClass(ConfigLoggerService.class), null, null);
                SharedPreferences sharedPreferences14 = (SharedPreferences) obj131;
                ProductRepository display2 = (ProductRepository) obj130;
                EmptyMarker7 emptyMarker75 = (EmptyMarker7) obj129;
                Context context20 = (Context) obj128;
                Badges badges2 = (Badges) obj127;
                Database database4 = (Database) obj126;
                AuthService authService4 = (AuthService) obj125;
                UserProfileCache userProfileCache4 = (UserProfileCache) obj124;
                Analytics analytics2 = (Analytics) obj123;
                return new DisplayHost(analytics2, userProfileCache4, authService4, database4, badges2, context20, emptyMarker75, display2, sharedPreferences14, configLoggerService);
            }
            // Handles every kind outside 0 to 28 by building InAppReviewManager. It looks up
            // ActivityLauncher, Context, SharedPreferences, RemoteConfig, Badges2, Analytics3 and
            // CoroutineScope, and passes them in that order.
            default: {
                Scope container5 = (Scope) obj;
                ParametersHolder arguments5 = (ParametersHolder) obj2;
                Object obj133 = container5.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null);
                Object obj134 = container5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj135 = container5.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object obj136 = container5.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object obj137 = container5.get(Reflection.getOrCreateKotlinClass(Badges2.class), null, null);
                Object obj138 = container5.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
                // CoroutineScope is fetched last here and becomes the seventh and final argument.
                CoroutineScope appScope12 = (CoroutineScope) container5.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Analytics3 analytics3 = (Analytics3) obj138;
                Badges2 badges3 = (Badges2) obj137;
                RemoteConfig remoteConfig8 = (RemoteConfig) obj136;
                SharedPreferences prefs2 = (SharedPreferences) obj135;
                Context context = (Context) obj134;
                ActivityLauncher activityLauncher = (ActivityLauncher) obj133;
                return new InAppReviewManager(activityLauncher, context, prefs2, remoteConfig8, badges3, analytics3, appScope12);
            }
        }
    }
}
