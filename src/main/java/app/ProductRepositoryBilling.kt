package app

import android.content.Context
import android.content.SharedPreferences
import app.launcher.BillingConnector
import app.launcher.HostActivity
import app.launcher.InviteSource
import app.launcher.PromoOffer
import app.launcher.RemoteConfig
import app.launcher.RewardInfo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import app.launcher.ProductIds
import dralalio.launcher.util.exception.BrException
import java.time.Period

// How the app was installed and what its store supports.
class StoreInfo(
    val isStoreInstall: Boolean,
    val isBillingSupported: Boolean,
    val hasNoFreeTrial: Boolean,
)

interface AppInfo {
    val storeInfo: StoreInfo

    suspend fun queryPurchases(): Result<List<Purchase>>
}

// What ProductRepository hands on to its promo offer repository.
class LicenseManager(
    val context: Context,
    val preferences: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val proChecker: ProChecker,
    val appInfo: AppInfo,
    val billing: BillingConnector,
    val rewardApi: InviteSource,
    val deviceInfo: RewardInfo,
)

// Tells the current promo offer, null when there is none.
interface PromoConfigStore {
    fun observe(callback: (PromoOffer?) -> Unit)
}

// The backend's purchase calls.
interface ServerApi {
    suspend fun checkSubscription(productId: String)

    suspend fun acceptRewardPro(account: Account)

    suspend fun highlightWelcomeTree()
}

// Gates the detection of the subscription period.
interface FeatureFlags {
    fun isEnabled(): Boolean
}

// ProductRepository takes these but calls nothing on them.
interface AccountRepository

interface InviteManager

interface RegionProvider

interface Settings

// The longest free trial among the subscription offers of ids (0 when none has one).
suspend fun BillingConnector.fetchMaxFreeTrialDays(ids: ProductIds<String>): Int =
    queryProductDetailsByType(listOf(ids.monthly, ids.yearly), BillingClient.ProductType.SUBS)
        .flatMap { it.subscriptionOfferDetails.orEmpty() }
        .flatMap { it.pricingPhases.pricingPhaseList }
        .filter { it.priceAmountMicros == 0L }
        .maxOfOrNull { Period.parse(it.billingPeriod).let { p -> p.toTotalMonths().toInt() * 30 + p.days } }
        ?: 0

// Opens the store's purchase screen for the offer; with purchaseToken, the new product replaces
// that purchase. The outcome comes later through onPurchasesUpdated.
fun BillingConnector.launchBillingFlow(activity: HostActivity, productDetails: ProductDetails, offerToken: String, purchaseToken: String?) {
    if (purchaseToken == null) {
        listener.logEvent("pro_purchase_flow_open", null)
    }
    val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
        listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )
    )
    if (purchaseToken != null) {
        params.setSubscriptionUpdateParams(
            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(purchaseToken)
                .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION)
                .build()
        )
    }
    val result = billingClient.launchBillingFlow(activity, params.build())
    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
        throw BrException(result)
    }
}

