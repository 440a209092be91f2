/*
 * Shows the screen that matches the current purchase or licence state and keeps that state current
 * while the activity is in the foreground. onCreate builds a PurchaseController and attaches the
 * activity to its purchase channel. State changes then arrive through send, which starts a
 * PurchaseStateUpdater coroutine, and receive lets a caller suspend until that update has
 * finished. createPurchaseScreen maps each AbstractPlanBase subtype to a banner or text layout,
 * and builds each one from a lazily created model. onStart attaches the controller to its sources
 * and starts loading offers and refreshing, and onStop removes those listeners again.
 */
package dralalio.launcher.purchase.ui;

import kotlin.Lazy;
import timber.log.Timber;

import kotlin.ranges.IntRange;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import common.PurchasedMarker;
import app.launcher.ServiceDependencies;
import app.launcher.ConfigHolder;
import app.launcher.SwitchCallback;
import app.launcher.CoroutineLauncher;
import common.TrialState;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.launcher.RefreshWithBackoff;
import app.launcher.AppComponents2;
import app.launcher.JsonBuffer;
import kotlinx.coroutines.CoroutineScope;
import app.launcher.ValueHolder;
import app.launcher.TextLayout;
import app.launcher.PanelController;
import app.launcher.NotReadyState;
import app.launcher.ValueProvider3;
import app.launcher.ProPurchaseView;
import common.ModelInitializer;
import app.launcher.VideoSheetContent;
import common.GoBackState;
import common.TrialModel;
import androidx.lifecycle.LifecycleOwnerKt;
import common.UpdateRequired;
import app.launcher.AttachFailureReporter;
import app.launcher.PurchaseProBanner;
import common.AccountBanner;
import common.PurchaseStateListener;
import app.launcher.ProPromoBanner;
import common.LifetimeModel;
import common.LoginRequired;
import app.launcher.Progress;
import common.GracePeriodState;
import common.InitCoroutine;
import common.StartCoroutine;
import app.launcher.EmailVerification;
import common.RestoreConfig;
import app.launcher.PurchaseStateUpdater;
import app.launcher.PurchaseBanner;
import app.launcher.PurchaseFailureView;
import common.ActivePro;
import app.launcher.PurchaseScreenBase;
import app.launcher.ScreenType;
import common.ExpiredModel;
import app.launcher.ValueWrapper;
import common.FallbackState;
import app.launcher.ProLicenseOffersLoader;
import app.launcher.PurchaseController;
import app.launcher.ErrorReporter;
import app.launcher.MessageChannel;
import app.launcher.WorkUtils;
import app.launcher.ColorResolver;
import app.launcher.SuspendAction;
import app.launcher.ViewActionHandler;
import common.PurchaseDetailsHolder;
import app.launcher.WeatherLocationDialogListener;
import app.launcher.AbstractPlanBase;
import kotlinx.coroutines.Job;
import common.SignOutRequired;
import app.launcher.ColorResolver2;
import kotlin.coroutines.Continuation;
import app.launcher.HasUserData;
import app.launcher.GestureHost;
import app.launcher.InputController;
import common.TrialBanner;
import common.UpgradeModel;
import app.launcher.WaitingForConnection;
import app.launcher.VerificationFailed;
import app.launcher.Mailer;
import kotlin.collections.CollectionsKt;
import common.ForceSignOutState;
import kotlin.jvm.internal.Reflection;
import app.launcher.PurchaseManager;
import app.launcher.SubscriptionStatusItem;
import common.LoginBanner;
import common.PurchaseLockState;
import common.NetworkErrorModel;
import common.AccountErrorModel;
import android.view.ContextThemeWrapper;
import common.GoBackModel;
import app.launcher.ActivityContextProvider;
import app.launcher.IconHost;
import app.launcher.ThemeRefreshable;
import common.ExpiredState;
import app.launcher.ProductState;
import app.launcher.ViewAllPlans;
import kotlin.LazyKt;
import app.launcher.ShapeBase;
import common.SignOutModel;
import app.launcher.ComponentFactory3;
import common.ProductConfig;
import app.launcher.Analytics3;
import common.HiddenState;
import app.launcher.FeatureFlags;
import app.launcher.ChinaPurchase;
import app.launcher.Goals;
import common.PurchaseProActivityCompanion;
import app.launcher.HelpLinkHandler;
import common.ActiveProModel;
import kotlin.Unit;
import app.launcher.ConditionCodeType;
import app.launcher.DesyncUserData;
import app.launcher.PlatformApiHelper;
import common.ApiClientProvider;
import app.launcher.SupportItem05;
import common.GracePeriodModel;
import common.IdleState;

import dralalio.launcher.R;
import app.launcher.HostActivity;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Receives purchase-state changes as a MessageChannel and PurchaseStateListener, and hosts the
 * screen built for the current state inside the content root.
 */
public final class PurchaseProActivity extends HostActivity implements MessageChannel, PurchaseStateListener {
    public static final PurchaseProActivityCompanion Companion = new PurchaseProActivityCompanion();
    /**
     * Each model below is a Kotlin Lazy stored as Object and cast back to Lazy where it is read,
     * so it is built only when its state first needs a screen. SYNCHRONIZED mode means each one is
     * built once, even if several threads read it. The integer passed to ModelInitializer selects
     * what gets built, so the indices must stay paired with these fields.
     */
    public final Object proLazyModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 8));
    public final Object purchaseDetailsModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 9));
    public final Object activeProModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 10));
    public final Object trialModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 11));
    public final Object expiredModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 12));
    public final Object gracePeriodModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 13));
    public final Object lifetimeModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 14));
    public final Object upgradeModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 15));
    public final Object networkErrorModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 16));
    public final Object revokedModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 0));
    public final Object loginModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 1));
    public final Object restoreModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 2));
    public final Object goBackModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 3));
    public final Object accountErrorModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 4));
    public final Object settingsModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 5));
    public final Object signOutModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 6));
    public final Object errorDialogModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelInitializer(this, 7));
    /**
     * Starts as IdleState, for which createPurchaseScreen returns null, so nothing is shown until
     * a real state arrives.
     */
    public AbstractPlanBase purchaseState = IdleState.INSTANCE;
    public PurchaseLockState launchMode = PurchaseLockState.NONE;
    public ViewGroup rootView;
    public final InputController inputController = ColorResolver.create();
    /**
     * Resolved from the activity's Koin scope while the field is initialised, so the dependency
     * must already be registered when the activity is constructed.
     */
    public final RestoreConfig billingHelper = (RestoreConfig) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(RestoreConfig.class), null, null);
    public final ProductConfig purchaseRepository = (ProductConfig) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ProductConfig.class), null, null);
    /**
     * Holds the most recent update job from send; receive waits on it.
     */
    public Job stateJob;
    public PurchaseController purchaseController;
    public View opaqueBackgroundView;
    public PurchaseProBanner bannerController;
    /**
     * May be null, and onStart and onStop check for that before forwarding show and hide calls.
     */
    public PurchaseScreenBase presenter;
    /**
     * Read by send: while it is false, state changes are logged but trigger no screen update.
     */
    public boolean isVisible;
    public final Mutex stateMutex = MutexKt.Mutex(false);

    /**
     * Static factory that checks the plan against each known state type in a fixed order and
     * returns the screen for the first match. The checks use instanceof, so a subtype matching an
     * earlier branch never reaches a later one. Most branches pass the plan as HasUserData
     * together with the ProductState of that state's lazy model, so each call forces that model's
     * initialisation.
     */
    public static final PurchaseProBanner createPurchaseScreen(PurchaseProActivity activity, AbstractPlanBase plan) {
        // IdleState, PurchasedMarker and HiddenState all give null, which means no screen is built
        // for that state.
        if (plan instanceof IdleState) {
            return null;
        }
        if (plan instanceof ActivePro) {
            ActiveProModel activeProModel = (ActiveProModel) ((Lazy) activity.activeProModel).getValue();
            HasUserData hasUserData = (HasUserData) plan;
            ProductState productState = activeProModel.productState;
            return new ProPurchaseView(activity, hasUserData, productState);
        } else if (plan instanceof TrialState) {
            TrialModel trialModel = (TrialModel) ((Lazy) activity.trialModel).getValue();
            HasUserData hasUserData2 = (HasUserData) plan;
            ProductState productState2 = trialModel.productState;
            return new TrialBanner(activity, hasUserData2, productState2);
        } else if (plan instanceof ExpiredState) {
            ExpiredModel expiredModel = (ExpiredModel) ((Lazy) activity.expiredModel).getValue();
            HasUserData hasUserData3 = (HasUserData) plan;
            ProductState productState3 = expiredModel.productState;
            return new SubscriptionStatusItem(activity, hasUserData3, productState3, 2);
        } else if (plan instanceof GracePeriodState) {
            GracePeriodModel gracePeriodModel = (GracePeriodModel) ((Lazy) activity.gracePeriodModel).getValue();
            HasUserData hasUserData4 = (HasUserData) plan;
            ProductState productState4 = gracePeriodModel.productState;
            return new SubscriptionStatusItem(activity, hasUserData4, productState4, 3);
        } else if (plan instanceof ViewAllPlans) {
            LifetimeModel lifetimeModel = (LifetimeModel) ((Lazy) activity.lifetimeModel).getValue();
            HasUserData hasUserData5 = (HasUserData) plan;
            ProductState productState5 = lifetimeModel.productState;
            return new ProPromoBanner(activity, hasUserData5, productState5);
        } else if (plan instanceof ChinaPurchase) {
            UpgradeModel upgradeModel = (UpgradeModel) ((Lazy) activity.upgradeModel).getValue();
            HasUserData hasUserData6 = (HasUserData) plan;
            ProductState productState6 = upgradeModel.productState;
            return new PurchaseBanner(activity, hasUserData6, productState6);
        } else if (plan instanceof PurchasedMarker) {
            return null;
        } else {
            // A connection wait has two forms. If a network-capable connection exists, the server
            // is unreachable, and the screen uses the revoked-model's goals with a learn-more
            // button. Otherwise it shows a no-network message.
            if (plan instanceof WaitingForConnection) {
                if (((WaitingForConnection) plan).hasNetworkCapableConnection) {
                    ApiClientProvider apiClientProvider = (ApiClientProvider) ((Lazy) activity.revokedModel).getValue();
                    apiClientProvider.getClass();
                    JsonBuffer jsonBuffer = new JsonBuffer(R.string.button_learn_more, new HelpLinkHandler(5));
                    Goals goals = apiClientProvider.goals;
                    return new TextLayout(activity, goals, R.string.error_something_went_wrong, R.string.error_no_server_connection, null, jsonBuffer, null, false, 176);
                }
                // Example: with hasNetworkCapableConnection false and showNetworkRetry false,
                // jsonBuffer2 stays null, so the no-network layout is built with no primary
                // button.
                NetworkErrorModel networkErrorModel = (NetworkErrorModel) ((Lazy) activity.networkErrorModel).getValue();
                networkErrorModel.getClass();
                JsonBuffer jsonBuffer2 = null;
                if (FeatureFlags.showNetworkRetry) {
                    jsonBuffer2 = new JsonBuffer(R.string.error_no_network_button, new ViewActionHandler(20, networkErrorModel.target));
                }
                return new TextLayout(activity, networkErrorModel.goals, R.string.error_no_network_v2, R.string.error_no_network_description, null, jsonBuffer2, null, true, 176);
            } else if (plan instanceof LoginRequired) {
                Goals goals2 = ((ValueWrapper) ((Lazy) activity.loginModel).getValue()).wrapped;
                return new LoginBanner(activity, goals2);
            } else if (plan instanceof UpdateRequired) {
                // Progress comes straight from the Koin scope rather than from a lazy field, so a
                // fresh lookup happens on every call for this state.
                Progress progress = (Progress) AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(Progress.class), null, null);
                // Joins the description and the note with the concatenation resource. The title id
                // goes separately and the body id is 0, so the layout takes its body text from
                // concat instead.
                String concat = ShapeBase.concatResources(activity, R.string.concatenation_space, R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null, null, 24);
                return new TextLayout(activity, progress.goals, R.string.update_prompt_outdated_title, 0, concat, new JsonBuffer(R.string.update_prompt_positive, new ViewActionHandler(16, progress.orientation)), null, false, 408);
            } else if (plan instanceof VerificationFailed) {
                PurchaseDetailsHolder purchaseDetailsHolder = (PurchaseDetailsHolder) ((Lazy) activity.purchaseDetailsModel).getValue();
                VerificationFailed verificationFailed = (VerificationFailed) plan;
                Mailer supportMailer = purchaseDetailsHolder.mailer;
                Analytics3 analytics3 = purchaseDetailsHolder.dispatcher;
                AttachFailureReporter attachFailureReporter = purchaseDetailsHolder.attachFailureReporter;
                Goals goals3 = purchaseDetailsHolder.goals;
                SuspendAction suspendAction = purchaseDetailsHolder.suspendAction;
                SupportItem05 supportItem05 = purchaseDetailsHolder.supportItem;
                EmailVerification emailVerificationService = purchaseDetailsHolder.emailService;
                ErrorReporter errorReporter = purchaseDetailsHolder.errorReporter;
                return new PurchaseFailureView(activity, verificationFailed, goals3, suspendAction, supportItem05, analytics3, emailVerificationService, errorReporter, supportMailer, attachFailureReporter);
            } else if (plan instanceof NotReadyState) {
                ValueHolder valueHolder = (ValueHolder) ((Lazy) activity.restoreModel).getValue();
                HasUserData hasUserData7 = (HasUserData) plan;
                ProductState productState7 = valueHolder.value;
                return new SubscriptionStatusItem(activity, hasUserData7, productState7, 0);
            } else if (plan instanceof HiddenState) {
                return null;
            } else {
                // GoBackState shows only a go-back button: both text ids are 0 and no body is
                // given.
                if (plan instanceof GoBackState) {
                    GoBackModel goBackModel = (GoBackModel) ((Lazy) activity.goBackModel).getValue();
                    goBackModel.getClass();
                    JsonBuffer jsonBuffer3 = new JsonBuffer(R.string.button_go_back, new ComponentFactory3(27));
                    Goals goals4 = goBackModel.goals;
                    return new TextLayout(activity, goals4, 0, 0, null, jsonBuffer3, null, false, 444);
                } else if (plan instanceof ForceSignOutState) {
                    ServiceDependencies deps = (ServiceDependencies) AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(ServiceDependencies.class), null, null);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(activity.getString(R.string.account_force_sign_out_error_message));
                    spannableStringBuilder.append('\n');
                    spannableStringBuilder.append('\n');
                    spannableStringBuilder.append(activity.getString(R.string.purchase_failed_contact_developer));
                    JsonBuffer jsonBuffer4 = new JsonBuffer(R.string.account_force_sign_out_button, new ViewActionHandler(28, deps.dataSource));
                    JsonBuffer jsonBuffer5 = new JsonBuffer(R.string.purchase_failed_button_contact, new VideoSheetContent(deps.config, deps.cache, deps.executor, deps.listener, 1));
                    return new TextLayout(activity, deps.repository, R.string.account_force_sign_out_error_title, 0, spannableStringBuilder, jsonBuffer4, jsonBuffer5, false, 280);
                } else if (plan instanceof DesyncUserData) {
                    AccountErrorModel accountErrorModel = (AccountErrorModel) ((Lazy) activity.accountErrorModel).getValue();
                    DesyncUserData desyncUserData = (DesyncUserData) plan;
                    accountErrorModel.getClass();
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    CharSequence str = "No Pro access via Niagara ID but purchased according to Google Play";
                    // When the flag is on, the fixed sentence is wrapped in a SpannableString with
                    // a monospace span. IntRange(0, length).getLast() equals length, so a
                    // 10-character text gets a span from 0 to 10, which covers the whole string.
                    if (FeatureFlags.showGooglePlayNote) {
                        SpannableString valueOf = SpannableString.valueOf(str);
                        str = valueOf;
                        // 17 is the span flags argument that setSpan takes, passed as it stands.
                        valueOf.setSpan(PlatformApiHelper.createMonospaceSpan(), 0, new IntRange(0, str.length()).getLast(), 17);
                    }
                    spannableStringBuilder2.append(str);
                    spannableStringBuilder2.append('\n');
                    spannableStringBuilder2.append('\n');
                    spannableStringBuilder2.append(activity.getString(R.string.purchase_failed_contact_developer));
                    SuspendAction suspendAction2 = accountErrorModel.suspendAction;
                    JsonBuffer jsonBuffer6 = new JsonBuffer(R.string.dialog_notifications_broken_info_button, new SwitchCallback(7, suspendAction2, accountErrorModel.errorReporter));
                    Mailer supportMailer2 = accountErrorModel.mailer;
                    ErrorReporter errorReporter2 = accountErrorModel.errorReporter;
                    JsonBuffer jsonBuffer7 = new JsonBuffer(R.string.purchase_failed_button_contact, new WeatherLocationDialogListener(supportMailer2, accountErrorModel.dispatcher, desyncUserData, suspendAction2, errorReporter2, 0));
                    return new TextLayout(activity, accountErrorModel.goals, R.string.account_error_title, 0, spannableStringBuilder2, jsonBuffer6, jsonBuffer7, false, 280);
                } else if (plan instanceof SignOutRequired) {
                    SignOutModel signOutModel = (SignOutModel) ((Lazy) activity.signOutModel).getValue();
                    SignOutRequired signOutRequired = (SignOutRequired) plan;
                    ErrorReporter errorReporter3 = signOutModel.errorReporter;
                    Analytics3 analytics32 = signOutModel.dispatcher;
                    Mailer supportMailer3 = signOutModel.mailer;
                    Goals goals5 = signOutModel.goals;
                    EmailVerification emailVerificationService2 = signOutModel.emailService;
                    SuspendAction suspendAction3 = signOutModel.suspendAction;
                    return new AccountBanner(activity, signOutRequired, goals5, analytics32, emailVerificationService2, suspendAction3, errorReporter3, supportMailer3);
                } else if (plan instanceof FallbackState) {
                    ConfigHolder configHolder = (ConfigHolder) ((Lazy) activity.errorDialogModel).getValue();
                    HasUserData hasUserData8 = (HasUserData) plan;
                    ProductState productState8 = configHolder.config;
                    return new SubscriptionStatusItem(activity, hasUserData8, productState8, 1);
                } else {
                    // Any AbstractPlanBase subtype not listed above fails here, so a new state
                    // type must get a branch before it can be sent.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public final ViewGroup getContentRoot() {
        // rootView is assigned in onCreate, so calls made before then see null.
        ViewGroup viewGroup = this.rootView;
        if (viewGroup != null) {
            return viewGroup;
        }
        return null;
    }

    @Override
    public final void send(AbstractPlanBase state) {
        Timber.d("onPurchaseStateChanged: " + state);
        if (this.isVisible) {
            this.stateJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseStateUpdater(this, null));
        }
    }

    @Override
    public final ScreenType getDefaultScreenType() {
        return ScreenType.PRO;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean newTheme = ((Goals) ((Lazy) this.settingsModel).getValue()).isNewTheme();
        if (newTheme) {
            ThemeRefreshable themeRefreshable = (ThemeRefreshable) getThemeRef();
            // Switches the theme reference to mode 2 only when it is not already there. It
            // reapplies the theme immediately only if a theme application is pending, so an
            // activity already in mode 2 is left untouched.
            if (themeRefreshable.themeMode != 2) {
                themeRefreshable.themeMode = 2;
                if (themeRefreshable.pending) {
                    themeRefreshable.applyTheme(true, true);
                }
            }
        }
        // setTheme runs after super.onCreate but before setContentView, so the layout inflated
        // next uses the chosen theme.
        super.onCreate(bundle);
        setTheme(newTheme ? R.style.NewPurchaseProActivityTheme : R.style.DefaultTheme);
        setContentView(R.layout.purchase_activity_base);
        // Must be assigned before any screen is attached, because getContentRoot hands out this
        // view.
        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        AppComponents2 appComponents2 = (AppComponents2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null);
        // The controller is built from the many collaborators of AppComponents2, resolved from the
        // activity's Koin scope.
        this.purchaseController = new PurchaseController(this, appComponents2.layoutHelper, appComponents2.drawerManager, appComponents2.taskFactory, appComponents2.scheduler, appComponents2.dialogManager, appComponents2.layoutFactory, appComponents2.themeManager, appComponents2.widgetHost, appComponents2.gestureHandler, appComponents2.notificationBadgeManager, appComponents2.iconLoader, appComponents2.dragController, appComponents2.context, appComponents2.executor, appComponents2.shortcutHelper, appComponents2.handler, appComponents2.packageCache, appComponents2.imageLoader);
        PurchaseController purchaseController = this.purchaseController;
        // Registers the activity on the controller's purchase channel so state changes reach send.
        // onDestroy detaches it again.
        purchaseController.purchaseChannel.attach(this);
        this.opaqueBackgroundView = findViewById(R.id.opaque_background_view);
        // Initial work runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(this, null));
    }

    @Override
    public final void onDestroy() {
        PurchaseController purchaseController = this.purchaseController;
        purchaseController.purchaseChannel.detach(this);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Forwards visibility to the current presenter, if one exists. onStop sends the matching
        // onHide.
        PurchaseScreenBase purchaseScreenBase = this.presenter;
        if (purchaseScreenBase != null) {
            purchaseScreenBase.onShow();
        }
        PurchaseProBanner purchaseProBanner = this.bannerController;
        if (purchaseProBanner != null) {
            PanelController panelController = purchaseProBanner.highlight;
            // Re-runs the highlight setup only if a highlight panel exists, is not already showing
            // and the banner has a title view. onStop sets highlight to null, so after a stop this
            // branch is skipped unless the highlight is set again.
            if (panelController != null && !panelController.isShowing) {
                TextView textView = purchaseProBanner.titleView;
                if (textView != null) {
                    purchaseProBanner.setupHighlight(textView);
                }
            }
        }
        // The steps below attach the controller to the gesture host registry, billing-state
        // listeners, purchase-manager registry and account-manager listeners. onStop detaches from
        // each of them.
        PurchaseController purchaseController = this.purchaseController;
        StartCoroutine startCoroutine = new StartCoroutine(purchaseController, null);
        CoroutineScope scope = purchaseController.scope;
        // StartCoroutine runs in the controller's own scope, not in the activity's lifecycle
        // scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startCoroutine);
        ((GestureHost) purchaseController.ioDispatcher).registry.attach(purchaseController);
        WorkUtils.addListener(purchaseController.billingState, purchaseController);
        ((PurchaseManager) purchaseController.config).registry.attach(purchaseController);
        ((dralalio.launcher.niagarald.NiagaraldAccountManager) purchaseController.purchaseProvider).listeners.attach(purchaseController);
        // Refreshes the controller state immediately after the listeners are attached, so the
        // screen does not wait for the next event.
        purchaseController.updateState();
        // Offers are loaded only while offers is null. Once they are set, later starts skip this
        // step.
        if (purchaseController.offers == null) {
            // Appends the extra product source, copied to a list, after the main product source to
            // give the full list handed to the offers loader.
            ArrayList list = CollectionsKt.plus(purchaseController.productSource.get(),
                    CollectionsKt.toList(purchaseController.extraProductSource.get()));
            // Cancels any earlier offers load first, so only one loader writes to offersJob at a
            // time.
            Job offersJob = purchaseController.offersJob;
            if (offersJob != null) {
                offersJob.cancel(null);
            }
            purchaseController.offersJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProLicenseOffersLoader(purchaseController, list, null));
        }
        // The refresh job is restarted on every start: the previous one is cancelled and a new
        // RefreshWithBackoff is launched in its place.
        Job refreshJob = purchaseController.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        purchaseController.refreshJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshWithBackoff(purchaseController, null));
    }

    @Override
    public final void onStop() {
        super.onStop();
        PurchaseScreenBase purchaseScreenBase = this.presenter;
        if (purchaseScreenBase != null) {
            purchaseScreenBase.onHide();
        }
        PurchaseProBanner purchaseProBanner = this.bannerController;
        if (purchaseProBanner != null) {
            PanelController panelController = purchaseProBanner.highlight;
            if (panelController != null) {
                panelController.dismiss();
            }
            // Clearing the reference after dismissing means onStart does not set up a highlight
            // that has already been dismissed.
            purchaseProBanner.highlight = null;
        }
        // Detaches the controller from the same sources onStart attached it to. For billing state,
        // the listener is removed from the IconHost listener set.
        PurchaseController purchaseController = this.purchaseController;
        ((GestureHost) purchaseController.ioDispatcher).registry.detach(purchaseController);
        ((IconHost) purchaseController.billingState).listeners.remove(purchaseController);
        ((PurchaseManager) purchaseController.config).registry.detach(purchaseController);
        ((dralalio.launcher.niagarald.NiagaraldAccountManager) purchaseController.purchaseProvider).listeners.detach(purchaseController);
    }

    @Override
    public final Object receive(Continuation message) {
        Job launchedJob = this.stateJob;
        if (launchedJob != null) {
            Object await = launchedJob.await(message);
            // If the await suspends, the COROUTINE_SUSPENDED marker is returned so the caller
            // suspends too. Any other result falls through to Unit.
            if (await == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return await;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Context wrapBaseContext(Context base) {
        if (((Goals) ((Lazy) this.settingsModel).getValue()).isNewTheme()) {
            return new ContextThemeWrapper(base, R.style.MaterialYouIndigoTint);
        }
        return super.wrapBaseContext(base);
    }

    @Override
    public final int getWindowFlags() {
        // 512 is always set, and 16 is added only when edge-to-edge is on and the current theme is
        // not dark. Example: edge-to-edge on in a light theme gives 16 | 512 = 528, while a dark
        // theme gives 512.
        return (FeatureFlags.edgeToEdge && !ColorResolver2.isDarkTheme(this) ? 16 : 0) | 512;
    }
}
