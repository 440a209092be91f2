package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import common.ActivePro
import common.IdleState
import common.PurchasedMarker
import common.UpdateRequired
import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The purchase screen's controller: it follows the account, the purchases and the offers, works
 * out which state the screen shows and sends it to the screens attached to purchaseChannel. Its
 * arguments come in the order of AppComponents2's fields.
 */
class PurchaseController(
    @JvmField val activity: PurchaseProActivity,
    @JvmField val billingState: EmptyMarker7,
    @JvmField val goals: Goals,
    @JvmField val logger: Logger,
    @JvmField val dialogHost: DialogHost,
    @JvmField val versionTracker: Badges2,
    @JvmField val ioDispatcher: HistoryStore,
    @JvmField val config: SuspendAction,
    @JvmField val analyticsTracker: Analytics,
    @JvmField val billing: AnalyticsConfig,
    @JvmField val purchaseProvider: SheetHost,
    @JvmField val supportItem: SupportItem05,
    @JvmField val analytics: Analytics3,
    @JvmField val session: Session,
    @JvmField val authService: AuthService,
    @JvmField val accessDeniedNavigator: AccessDeniedNavigator,
    @JvmField val prefs: SharedPreferences,
    @JvmField val scope: CoroutineScope,
    @JvmField val errorReporter: ErrorReporter,
) : OnboardingLifecycle {

    @JvmField val purchaseChannel = ListenerList<MessageChannel>()

    /** Purchases run in the controller's own scope. */
    @JvmField val pricing: CoroutineScope = scope

    @JvmField var purchaseState: AbstractPlanBase = IdleState.INSTANCE

    /** The offers loaded for this screen; null until loaded, and after a failed load. */
    @JvmField var offers: OfferList? = null

    @JvmField var offersJob: Job? = null
    @JvmField var refreshJob: Job? = null
    @JvmField var updateJob: Job? = null
    @JvmField var lastError: VeException? = null
    @JvmField var preferSheet: Boolean = false
    @JvmField var purchaseInProgress: Boolean = false
    @JvmField var canShowError: Boolean = false

    val checkout: BillingConnector
        get() = billing as BillingConnector

    var product: OfferList?
        get() = offers
        set(value) {
            offers = value
        }

    val currentState: AbstractPlanBase
        get() = purchaseState

    val proPlan: AbstractPlanBase
        get() = purchaseState

    /**
     * Recomputes the state and sends it to the attached screens. Calls that come while an update
     * is pending join it.
     */
    fun updateState() {
        if (updateJob == null) {
            updateJob = scope.launch { ListenerNotifyContinuation(this@PurchaseController)() }
        }
    }

    fun refreshState() {
        updateState()
    }

    suspend fun syncPurchases() {
        app.launcher.syncPurchases(checkout)
    }

    override fun onAccountChanged(account: GiftInfo?, stateChanged: Boolean) {
        updateState()
    }

    override fun onUserStateChanged(state: ThemeEvent?) {
        updateState()
    }

    companion object {
        /**
         * The screen state: the update prompt while this version is blocked, the unlocked screen
         * for a Pro account, and otherwise the offers, once they are loaded.
         */
        @JvmStatic
        fun resolveNextScreen(controller: PurchaseController): AbstractPlanBase {
            if ((controller.versionTracker as DefaultLauncherTracker).isVersionBlocked()) {
                return UpdateRequired.INSTANCE
            }
            val manager = controller.purchaseProvider as NiagaraldAccountManager
            if (manager.getUserState().isPro) {
                return PurchasedMarker.INSTANCE
            }
            val offers = controller.offers
            if (offers == null) {
                // A finished load that left no offers means the offers could not be fetched.
                return if (controller.offersJob?.isCompleted == true) {
                    WaitingForConnection(hasNetworkCapableConnection(controller.activity))
                } else {
                    IdleState.INSTANCE
                }
            }
            return ActivePro(offers, manager.getCurrentAccount())
        }

        private fun hasNetworkCapableConnection(context: Context): Boolean {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }
}
