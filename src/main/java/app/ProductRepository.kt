/*
 * Keeps the app's Pro purchase state in step with remote config, billing, launcher state and
 * preferences, and turns that state into tips, banners and analytics events. Construction
 * registers the instance with five event sources. Their callbacks all end in refreshProStatus,
 * which asks the tip registry to re-query accepts and provide. The shared mutable state is
 * promoConfig, which is filled after billing connects and read by tips, banners and offer
 * selection, plus the cached free-trial length kept in preferences. verifyPurchase switches the
 * single active subscription to the opposite billing period, and wraps each failure in
 * PurchaseFlowException.
 */
package app

import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import android.text.SpannableStringBuilder
import android.view.View
import dralalio.launcher.R
import app.launcher.ActiveState
import app.launcher.ProductIds
import app.launcher.Analytics3
import app.launcher.BatchEvent
import app.launcher.BillingConnector
import app.launcher.BillingListener
import app.launcher.DialogResult
import app.launcher.ErrorReporter
import app.launcher.EventBus
import app.launcher.HostActivity
import app.launcher.RemoteConfig
import app.launcher.RemoteConfigListener
import app.launcher.SubscriptionType
import dralalio.launcher.backend.reward.model.RewardSummary
import dralalio.launcher.invite.InviteAcceptException as RewardAcceptException
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * licenseManager is a plain constructor parameter, not a property, so it is read only by the
 * promoOfferRepository initializer.
 */
class ProductRepository(
    val scope: CoroutineScope,
    val preferences : SharedPreferences,
    val remoteConfig        : RemoteConfig,
    val context             : Context,
    val listenerRegistry    : TipRegistry,
    val ioExecutor          : Analytics3,
    val promoConfigStore    : PromoConfigStore,
    val appInfo             : AppInfo,
    val billing             : BillingConnector,
    licenseManager          : LicenseManager,
    val niagaraState        : NiagaraState,
    val proChecker          : ProChecker,
    val errorReporter       : ErrorReporter,
    val eventBus            : EventBus,
    val featureFlags        : FeatureFlags,
    val niagaraLauncher     : NiagaraLauncher,
    val accountRepository   : AccountRepository,
    val serverApi           : ServerApi,
    val reporter            : Reporter,
    val inviteManager       : InviteManager,
    val regionProvider      : RegionProvider,
    val settings            : Settings,
) : TipProvider,
    BillingListener,
    RemoteConfigListener,
    ProStatusListener,
    NiagaraStateListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    PurchaseListener {

    companion object {
        /**
         * Remote config keys for the live product ids. getProductIds falls back to built-in ids
         * when a key yields null.
         */
        private const val PRODUCT_ID_MONTHLY  = "product_id_monthly"
        private const val PRODUCT_ID_YEARLY   = "product_id_yearly"
        private const val PRODUCT_ID_LIFETIME = "product_id_lifetime"

        /**
         * Remote config keys for the upcoming product ids. These have no fallback.
         */
        private const val UPCOMING_PRODUCT_ID_MONTHLY  = "upcoming_product_id_monthly"
        private const val UPCOMING_PRODUCT_ID_YEARLY   = "upcoming_product_id_yearly"
        private const val UPCOMING_PRODUCT_ID_LIFETIME = "upcoming_product_id_lifetime"

        /**
         * Preferences key holding the largest free-trial length in days. It is written only when
         * absent and read by createProBanner, with 0 as the default.
         */
        private const val CACHED_MAX_FREE_TRIAL_DURATION = "dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION"
    }

    /**
     * Stays null until promoConfigStore first reports a value after onConnected. The PRO_PROMOTION
     * tip is accepted only while this is non-null.
     */
    var promoConfig : PromoConfig? = null
    /**
     * Changed only through toggleRetryFlag.
     */
    var retryFlag = false

    /**
     * Property initializers run before the init block, so this repository receives `this` before
     * any listener registration below has happened.
     */
    val promoOfferRepository = PromoOfferRepository(this, licenseManager.context, licenseManager.preferences,
        licenseManager.remoteConfig, licenseManager.proChecker, licenseManager.appInfo, licenseManager.billing,
        licenseManager.rewardApi, licenseManager.deviceInfo)


    /**
     * Each registration makes the matching callback below reachable. For example, the preferences
     * registration is what routes changes to onSharedPreferenceChanged.
     */
    init {
        remoteConfig.listeners.add(this)
        billing.listenerRegistry.add(this)
        niagaraState.listeners.add(this)
        proChecker.addListener(this)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Each id falls back on its own. If only the yearly key is set in remote config, monthly and
     * lifetime still use the built-in ids.
     */
    fun getProductIds() = ProductIds(
        remoteConfig.getString(PRODUCT_ID_MONTHLY)  ?: "13.sub.pro.monthly",
        remoteConfig.getString(PRODUCT_ID_YEARLY)   ?: "15.sub.pro.yearly",
        remoteConfig.getString(PRODUCT_ID_LIFETIME) ?: "14.iap.pro.lifetime"
    )

    /**
     * With no fallbacks, any entry whose key is unset in remote config comes through as null.
     */
    fun getUpcomingProductIds() = ProductIds(
        remoteConfig.getString(UPCOMING_PRODUCT_ID_MONTHLY),
        remoteConfig.getString(UPCOMING_PRODUCT_ID_YEARLY),
        remoteConfig.getString(UPCOMING_PRODUCT_ID_LIFETIME)
    )

    /**
     * Remote flags such as silence_verification_failed_tip and show_pro_promotion_in_home change
     * what accepts returns, so the tips are re-evaluated.
     */
    override fun onRemoteConfigUpdated() {
        refreshProStatus()
    }

    /**
     * Only these two keys trigger a refresh. A null key, or any other key, is ignored.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == "dralalio.launcher.key.WELCOME_OFFER_OVER" || key == "dralalio.launcher.key.PENDING_INVITE_CODE") {
            refreshProStatus()
        }
    }

    override fun onUserStateChanged(status: UserStatus) {
        refreshProStatus()
    }

    /**
     * Fire-and-forget on the shared scope, so several quick refreshes may run concurrently and in
     * no guaranteed order.
     */
    fun refreshProStatus() {
        scope.launch { listenerRegistry.update(this@ProductRepository) }
    }

    override fun onPurchaseVerificationFailed() {
        listenerRegistry.show(Tip.PURCHASE_VERIFICATION_FAILED, this)
    }

    /**
     * The free-trial fetch runs only while the cache key is absent. Once a value is stored it is
     * never refetched, and if the fetch throws, nothing is stored, so a later connection tries
     * again.
     */
    override fun onConnected() {
        promoConfigStore.observe { promoConfig = it }
        if (!preferences.contains(CACHED_MAX_FREE_TRIAL_DURATION)) {
            scope.launch {
                val days = billing.fetchMaxFreeTrialDays(getProductIds())
                preferences.edit().putInt(CACHED_MAX_FREE_TRIAL_DURATION, days).apply()
            }
        }
        refreshProStatus()
    }

    /**
     * Switches billing period rather than re-checking a purchase: it finds the one current
     * subscription, looks up the product with the opposite period, checks it with the server, then
     * launches the billing flow on the main thread with the old purchase token. The parameter is
     * the activity that hosts the flow.
     */
    suspend fun verifyPurchase(iapProductID: HostActivity) {
        // The single subscription among the current purchases, if there is exactly one
        val purchase = try {
            // singleOrNull gives null for zero subscriptions and also for more than one, and both
            // cases end in "No purchase found". Only SQLException is wrapped here; any other
            // failure rethrown by getOrThrow propagates as is.
            appInfo.queryPurchases().getOrThrow().singleOrNull { isSubscription(it.products) }
        } catch (e: SQLException) {
            throw PurchaseFlowException(cause = e)
        }
        if (purchase == null) {
            throw PurchaseFlowException("No purchase found")
        }

        // Opposite period: a monthly subscription targets the yearly product id and a yearly one
        // the monthly id. Any other period aborts.
        val productId = when (subscriptionPeriod(purchase.products)) {
            SubscriptionPeriod.MONTHLY -> getProductIds().yearly
            SubscriptionPeriod.YEARLY -> getProductIds().monthly
            else -> throw PurchaseFlowException("Invalid period")
        }

        val productDetails = try {
            // Only the first product-type group is used. A missing group, or a null value, becomes
            // "ProductDetails not found".
            billing.groupProductsByType(listOf(productId)).values.firstOrNull()
        } catch (e: BrException) {
            throw PurchaseFlowException(cause = e)
        } ?: throw PurchaseFlowException("ProductDetails not found")

        // Without a promo config, offers are chosen with an empty tag set.
        val offer = selectOffer(productDetails, promoConfig?.offerTags ?: emptySet())
            ?: throw PurchaseFlowException("No offer found")
        val offerToken = offer.offerToken

        try {
            val detailsProductId = productDetails.productId
            // The server check must succeed before the billing flow opens. Only connection
            // failures are wrapped; other exceptions propagate unchanged.
            withContext(Dispatchers.IO) { serverApi.checkSubscription(detailsProductId) }
        } catch (e: ServerConnectionException) {
            throw PurchaseFlowException(cause = e)
        }

        try {
            val purchaseToken = purchase.purchaseToken
            withContext(Dispatchers.Main) {
                billing.launchBillingFlow(iapProductID, productDetails, offerToken, purchaseToken)
            }
        } catch (e: BrException) {
            // Only a billing result with response code 1 is swallowed
            val result = e.billingResult
            // A missing billing result is treated like any other code and rethrown wrapped.
            if (result == null || result.responseCode != 1) {
                throw PurchaseFlowException(cause = e)
            }
        }
    }

    /**
     * Builds the view for an accepted tip. All three tips open the purchase screen with
     * ProSource.OTHER, so their clicks log only the generic open event. Any other key throws.
     */
    override fun provide(
        emissionKey: Tip,
        handler: TipHandler
    ): TipView {
        return when (emissionKey) {
            Tip.PURCHASE_VERIFICATION_FAILED -> {
                handler.tipFactory.create(handler,
                    titleRes = R.string.purchase_failed,
                    iconRes = R.drawable.ic_ip_act_alert,
                    onClick = { openProActivity(it, ProSource.OTHER) }
                )
            }
            Tip.PURCHASED -> {
                handler.tipFactory.create(handler,
                    titleRes = R.string.purchase_verification_complete,
                    iconRes = R.drawable.ic_ip_act_niagara_pro,
                    onClick = { openProActivity(it, ProSource.OTHER) }
                )
            }
            Tip.PRO_PROMOTION -> {
                // Throws IllegalArgumentException if promoConfig has become null since accepts
                // approved this tip.
                val promoConfig = requireNotNull(promoConfig)
                handler.tipFactory.create(handler,
                    message = promoConfig.message,
                    buttonRes = R.string.button_more,
                    iconRes = promoConfig.iconRes,
                    onClick = { openProActivity(it, ProSource.OTHER) }
                )
            }
            else -> throw SwitchCaseException(emissionKey)
        }
    }

    /**
     * Free users log the generic open event plus a source-specific one, except for OTHER, which
     * logs no second event. Non-free users log a single purchased-open event. The activity starts
     * in every case.
     */
    fun openProActivity(from: View?, subAction : ProSource) {
        if (proChecker.isFreeUser()) {
            ioExecutor.trackEvent("pro_activity_open")
            val event = when (subAction) {
                ProSource.OTHER -> null
                ProSource.BOTTOM_HSI -> "pro_activity_open_from_bottom_hsi"
                ProSource.SETTINGS -> "pro_activity_open_from_settings"
                ProSource.FEATURE_DISCOVERY -> "pro_activity_open_from_feature_preview"
                ProSource.ACTION_CENTER -> "pro_activity_open_from_details"
                ProSource.THEME_STORE -> "pro_activity_open_from_themes"
            }
            if (event != null) {
                ioExecutor.trackEvent(event)
            }
        } else {
            ioExecutor.trackEvent("pro_activity_purchased_open")
        }
        PurchaseProActivity.Companion.start(context, from)
    }

    /**
     * For non-free users, returns the Pro title with an optional add-email subtitle. For free
     * users, it logs a view event and then picks, in order: the promo message, a product-list
     * banner led by the trial text, or the call to action with the trial text (possibly null) as
     * subtitle. Example: flag false and 7 cached days gives title "try for 7 days" under the
     * unlock-feature text.
     */
    fun createProBanner(subActionId : ProSource, true_for_settings_false_for_product_list : Boolean): ProBanner {
        val onClick: (View) -> Unit = { openProActivity(it, subActionId) }

        if (!proChecker.isFreeUser()) {
            val title = context.getText(R.string.niagara_pro)
            var subtitle: CharSequence? = null
            val account = niagaraLauncher.currentAccount()
            // The subtitle is shown only when an account exists but has no email. Without an
            // account, subtitle stays null.
            if (account != null && account.email == null) {
                val drawable = context.getDrawable(R.drawable.ic_unthemed_suggestion)
                val ai = SpannableStringBuilder()
                // The span is appended before the text so the icon leads the subtitle.
                ai.appendSpan(InlineDrawableSpan(drawable, 1.2f, true))
                subtitle = ai.append(context.getText(R.string.account_add_email_dialog_title))
            }
            return ProBanner(title, subtitle, onClick)
        }

        ioExecutor.trackEvent("show_purchase_screen_button")
        val callToAction = context.getString(
            if (!true_for_settings_false_for_product_list) R.string.purchase_pro_unlock_feature else R.string.niagara_pro
        )

        val promoMessage = promoConfig?.message
        if (promoMessage != null) {
            return ProBanner(callToAction, promoMessage, onClick)
        }

        val freeTrial = freeTrialText(
            when {
                // A store with no free trial forces 0, which freeTrialText turns into null, so no
                // trial line appears.
                appInfo.storeInfo.hasNoFreeTrial -> 0
                else -> preferences.getInt(CACHED_MAX_FREE_TRIAL_DURATION, 0)
            },
            false
        )
        if (!true_for_settings_false_for_product_list && freeTrial != null) {
            return ProBanner(freeTrial, callToAction, onClick)
        }
        return ProBanner(callToAction, freeTrial, onClick)
    }

    /**
     * Checks run in order, so a non-store install reports EXTERNAL even when billing is
     * unsupported. Purchases are queried only when the feature flag is on, and an unknown period
     * falls back to SUB_DEFAULT.
     */
    suspend fun fetchSubscriptionType() : SubscriptionType {
        val storeInfo = appInfo.storeInfo
        return when {
            !storeInfo.isStoreInstall -> SubscriptionType.EXTERNAL
            !storeInfo.isBillingSupported -> SubscriptionType.NONE
            !featureFlags.isEnabled() -> SubscriptionType.SUB_DEFAULT
            else -> {
                when(getSubscriptionPeriod()) {
                    SubscriptionPeriod.MONTHLY -> SubscriptionType.SUB_MONTHLY
                    SubscriptionPeriod.YEARLY -> SubscriptionType.SUB_YEARLY
                    else -> SubscriptionType.SUB_DEFAULT
                }
            }
        }
    }

    override suspend fun onPurchasesUpdated(value: Collection<*>) {
    }

    /**
     * Gatekeeper for the registry. PURCHASED is never accepted, even though provide can build it.
     */
    override fun accepts(buttonId: Tip): Boolean {
        return when (buttonId) {
            Tip.PURCHASE_VERIFICATION_FAILED -> {
                if (niagaraState.current !is ActiveState) {
                    return false
                }
                val purchaseInfo = niagaraLauncher.userStatus()
                // An absent remote flag counts as false, so the failure tip is silenced only for
                // Pro users while the flag is explicitly true.
                val silenceVerificationFailedTip = remoteConfig.getBoolean("silence_verification_failed_tip") ?: false
                if (purchaseInfo.isPro && silenceVerificationFailedTip) {
                    false
                } else {
                    true
                }
            }
            Tip.PURCHASED -> false
            // All five conditions must hold. The onboarding check requires the bit with value 4 to
            // be clear: stored flags of 6 (binary 110) hide the tip, while 3 (binary 011) lets it
            // through.
            Tip.PRO_PROMOTION -> promoConfig != null
                    && (promoConfig?.type == 4
                    || remoteConfig.getBoolean("show_pro_promotion_in_home") == true)
                    && preferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L).and(4L) != 4L
                    && billing.billingClient.isReady()
                    && !proChecker.proState().isActive
            else -> throw SwitchCaseException(buttonId)
        }
    }

    /**
     * Confirms with a dialog showing the reward as days. Anything but POSITIVE stops silently. A
     * failed accept is reported and stops before the welcome-tree step. A failed highlight is only
     * reported, and the accepted reward stands.
     */
    suspend fun claimReward(
        reward: RewardSummary,
        source: Account,
        isWelcomePlaceOrTree: Boolean
    ) {
        val amount = reward.amount
        val message = formatRewardDays(context, amount)
        val choice = eventBus.showDialog(DialogKind.PRO) { setMessage(message) }
        if (choice != DialogResult.POSITIVE) {
            return
        }

        try {
            eventBus.runTask { serverApi.acceptRewardPro(source) }
        } catch (e: RewardAcceptException) {
            reporter.report(null, e)
            return
        }

        try {
            if (isWelcomePlaceOrTree) {
                eventBus.runTask { highlightWelcomeTree() }
            }
        } catch (e: RewardAcceptException) {
            reporter.report(null, e)
        }
    }

    /**
     * The three lookups run one after another before a single post. purchases is the raw query
     * result, so the receiver also sees failures.
     */
    suspend fun publishProStatus(receiver: ProStatusReceiver) {
        val subType = fetchSubscriptionType()
        val purchases = appInfo.queryPurchases()
        val account = niagaraLauncher.currentAccount()

        eventBus.post { receiver.onProStatus(account, subType, purchases, this@ProductRepository) }
    }

    /**
     * Returns null when the purchase query failed, or when there are zero or several
     * subscriptions. Otherwise it returns the period of the one subscription.
     */
    suspend fun getSubscriptionPeriod(): SubscriptionPeriod? {
        val purchases = appInfo.queryPurchases().getOrNull() ?: return null
        val product = purchases.singleOrNull {
            isSubscription(it.products)
        } ?: return null
        return subscriptionPeriod(product.products)
    }

    /**
     * 0 means no trial and yields null, and negative counts throw. Otherwise the count is used
     * both to pick the plural form and as the format argument, so 7 picks the "other" form filled
     * with 7.
     */
    fun freeTrialText(freeTrialDays : Int, with_free_user_friendly_term_replacement : Boolean) : String? {
        if (freeTrialDays == 0) {
            return null
        }
        if (freeTrialDays < 0) {
            throw IllegalArgumentException("freeTrialDays = $freeTrialDays < 0")
        }
        val pluralRes = if (with_free_user_friendly_term_replacement) R.plurals.purchase_try_pro_for_x_days
            else R.plurals.purchase_try_for_x_days
        return context.resources.getQuantityString(pluralRes, freeTrialDays, freeTrialDays)
    }

    /**
     * Returns the new value, so the first call returns true.
     */
    fun toggleRetryFlag() : Boolean {
        retryFlag = !retryFlag
        return retryFlag
    }

    // Java callers pass the source as its ordinal.
    fun createProBanner(subActionId: Int, true_for_settings_false_for_product_list: Boolean): ProBanner =
        createProBanner(ProSource.entries[subActionId], true_for_settings_false_for_product_list)

    /**
     * As with the Int createProBanner overload, an ordinal outside ProSource.entries throws
     * IndexOutOfBoundsException.
     */
    fun openProActivity(from: View?, subAction: Int) = openProActivity(from, ProSource.entries[subAction])
}
