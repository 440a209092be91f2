/*
 * Wraps a Google Play BillingClient so the launcher can read and acknowledge purchases from
 * coroutines. The constructor builds the client with pending one-time purchases enabled and
 * registers this class as its purchase listener. It then starts a connection through updateEmitter
 * in the given scope. Each query turns a client callback into a suspend call through a
 * CompletableDeferred. The history, acknowledge and product-detail calls then share one
 * response-code check: 0 returns, -1 triggers startReconnection, and any other code ends in a
 * thrown BrException. A successful acknowledgement refreshes the cached purchases list.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PvException
import com.android.billingclient.api.Purchase
import kotlin.Pair
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BillingConnector : PurchasesUpdatedListener, AnalyticsConfig {
    val scope: CoroutineScope
    val listener: Analytics3
    val listenerRegistry: ListenerList<BillingListener>
    val updateEmitter: PurchaseUpdateEmitter
    /**
     * Cached owned purchases; null until refreshPurchases first completes.
     */
    var purchases: List<Any>? = null
    val billingClient: BillingClient
    val connectionLock: Any

    constructor(scope: CoroutineScope, context: Context, listener: Analytics3) {
        this.scope = scope
        this.listener = listener
        this.listenerRegistry = ListenerList<BillingListener>()
        val config = BillingClient.newBuilder(context)
        config.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        config.setListener(this)
        val billingClient: BillingClient = config.build()
        this.billingClient = billingClient
        // The emitter takes the built client, so billingClient must be assigned before this line.
        this.updateEmitter = PurchaseUpdateEmitter(billingClient, listener)
        this.connectionLock = Any()
        // The constructor returns without waiting for the connection, so early calls can still
        // find the client not ready.
        startReconnection()
    }

    // Returns the owned in-app and subscription purchases, or an empty list while the client is not ready.
    suspend fun queryOwnedPurchases(): List<Purchase> {
        // A client that is not ready yields an empty list instead of waiting, so callers cannot
        // tell it apart from owning nothing.
        if (!billingClient.isReady()) {
            return emptyList()
        }
        val inappBuilder = QueryPurchasesParams.newBuilder()
        inappBuilder.setProductType("inapp")
        val inapp = queryPurchases(
            billingClient,
            inappBuilder.build()
        )
        val subsBuilder = QueryPurchasesParams.newBuilder()
        subsBuilder.setProductType("subs")
        val subs = queryPurchases(
            billingClient,
            subsBuilder.build()
        )
        // The result holds in-app purchases first, then subscriptions, because the two queries run
        // one after the other.
        return inapp + subs
    }

    @Throws(BrException::class)
    suspend fun queryPurchases(): List<Any> {
        // If the in-app query throws, the subscription query is never made.
        val inapp = queryPurchasesByType("inapp")
        val subs = queryPurchasesByType("subs")
        return inapp + subs
    }

    @Throws(BrException::class)
    suspend fun queryPurchasesByType(type: String): List<Any> {
        val deferred = CompletableDeferred<Pair<BillingResult, List<PurchaseHistoryRecord>?>>()
        val billingClient = this.billingClient
        // The client answers a not-ready or unschedulable query through the same callback, so
        // this await resumes in every case.
        billingClient.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType(type).build()) { result, records ->
            deferred.complete(Pair(result, records))
        }
        // After the await, records is null or a list, and the code below turns null into an empty
        // list on success.
        val historyResult = deferred.await()
        val billingResult = historyResult.first
        val code = billingResult.responseCode
        // For example, code 6 is thrown without a report, code 3 is reported and then thrown, and
        // -1 is reported and starts a reconnect before throwing; the reconnect is not awaited.
        if (code != -1) {
            if (code == 0) {
                return historyResult.second ?: emptyList()
            }
            if (code != 2 && code != 6 && code != 12) {
                ErrorReporter2.report(BrException(billingResult))
            }
        } else {
            ErrorReporter2.report(BrException(billingResult))
            startReconnection()
        }
        throw BrException(billingResult)
    }

    suspend fun awaitConnection(): Any? {
        return withContext(Dispatchers.IO) {
            // Runs the emitter's connect on the IO dispatcher and returns whatever it yields.
            updateEmitter.connect()
        }
    }

    suspend fun groupProductsByType(purchases: Collection<String>): Map<String, ProductDetails> {
        // Ids are bucketed by billing product type in insertion order, and the null key collects
        // ids that match no known pattern.
        val map = LinkedHashMap<String?, MutableList<String>>()
        val iterator = purchases.iterator()
        while (iterator.hasNext()) {
            val productId = iterator.next()
            // For example, "x.sub.pro.monthly" splits into four parts with "pro" third and "sub"
            // second, so it lands under "subs". "x.iap.basic" has too few parts and lands under
            // null.
            val list = productId.split(".")
            val size = list.size
            // Product ids look like "<prefix>.<iap|sub>.pro.<name>"
            val tier = if (size >= 4 && list[2] == "pro") {
                when (list[1]) {
                    "iap" -> ProTier.PRO_LIFETIME
                    "sub" -> ProTier.PRO_SUBSCRIPTION
                    else -> null
                }
            } else {
                null
            }
            val productType = when (tier) {
                ProTier.PRO_LIFETIME -> "inapp"
                ProTier.PRO_SUBSCRIPTION -> "subs"
                null -> null
            }
            map.getOrPut(productType) {
                ArrayList()
            }.add(productId)
        }
        val details = ArrayList<ProductDetails>()
        // There is at most one detail query per product type, and ids under the null key are
        // dropped. A failing query throws and discards any details already gathered.
        for ((key, value) in map) {
            val items: Collection<ProductDetails> = if (key == null) {
                emptyList()
            } else {
                queryProductDetailsByType(value, key)
            }
            details.addAll(items)
        }
        // If two details share a productId, the later one wins.
        return details.associateBy { it.productId }
    }

    suspend fun refreshPurchases() = withContext(Dispatchers.IO) {
        // This replaces the cache with a fresh read, which is empty while the client is not ready.
        purchases = queryOwnedPurchases()
    }

    @Throws(PvException::class)
    suspend fun acknowledgePurchase(purchase: Purchase) {
        purchase.purchaseToken.take(6) + "..."
        val productId: String? = getPurchaseProductId(purchase)
        purchase.purchaseTime.toString()
        getOrderId(purchase)
        Timber.d(
            "tryAcknowledgePurchase: " +
                "Pu(pt='***', pi='" + productId + "', pt=***, oi='***', ia='" + purchase.isAcknowledged +
                "', iar='" + purchase.isAutoRenewing + "', ps='" + purchase.purchaseState + "')"
        )
        // Throws IllegalStateException before any client call if the purchase is already
        // acknowledged or still pending.
        check(!purchase.isAcknowledged && purchase.purchaseState != Purchase.PurchaseState.PENDING)
        val token = purchase.purchaseToken
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = AcknowledgePurchaseParams.newBuilder()
        params.setPurchaseToken(token)
        val deferred = CompletableDeferred<BillingResult>()
        billingClient.acknowledgePurchase(params.build()) { deferred.complete(it) }
        val billingResult = deferred.await()
        val code = billingResult.responseCode
        if (code != -1) {
            if (code == 0) {
                // On success the cache is refreshed so it reflects the new acknowledged state
                // before returning.
                refreshPurchases()
                return
            }
            if (code != 2 && code != 6 && code != 12) {
                ErrorReporter2.report(BrException(billingResult))
            }
        } else {
            ErrorReporter2.report(BrException(billingResult))
            startReconnection()
        }
        val failure = BrException(billingResult).billingResult
        // The reason passed on is 0 only when the billing response code is 12; for example, code 6
        // gives reason 6, and so does code -1.
        val reason = if (failure == null || failure.responseCode != 12) 6 else 0
        throw PvException(reason, PurchaseRef(purchase), BrException(billingResult))
    }

    suspend fun queryProductDetailsByType(
        productList: Collection<String>,
        productType: String
    ): List<ProductDetails> {
        // An empty id list returns without calling the client.
        if (productList.isEmpty()) {
            return emptyList()
        }
        val billingClient = this.billingClient
        if (productType == "subs") {
            // Subscriptions are only queried when the client reports them as supported.
            val result: BillingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            // Any non-zero support code returns an empty list rather than throwing.
            if (result.responseCode != 0) {
                return emptyList()
            }
        }
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        val list = productList.map { productId ->
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(productId)
            productBuilder.setProductType(productType)
            productBuilder.build()
        }
        // The builder rejects a list that mixes product types.
        paramsBuilder.setProductList(list)
        val params = paramsBuilder.build()
        val deferred = CompletableDeferred<ProductDetailsResult>()
        billingClient.queryProductDetailsAsync(params) { result, details ->
            deferred.complete(ProductDetailsResult(result, ArrayList(details)))
        }
        val detailsResult = deferred.await()
        val billingResult = detailsResult.billingResult
        val code = billingResult.responseCode
        if (code != -1) {
            if (code == 0) {
                return detailsResult.productDetailsList as List<ProductDetails>
            }
            if (code != 2 && code != 6 && code != 12) {
                ErrorReporter2.report(BrException(billingResult))
            }
        } else {
            // Unlike the other two checks, -1 here starts a reconnect without reporting.
            startReconnection()
        }
        throw BrException(billingResult)
    }

    fun startReconnection() {
        // Each call launches a separate, unawaited connect attempt, and nothing here merges
        // overlapping calls.
        scope.launch {
            awaitConnection()
        }
    }

    // Purchases made or changed through the billing flow are synced like any other refresh.
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // The callback's result and purchase list are not passed on; syncPurchases receives only
        // this connector.
        scope.launch {
            syncPurchases(this@BillingConnector)
        }
    }

    private suspend fun queryPurchases(client: BillingClient, params: QueryPurchasesParams): List<Purchase> {
        val deferred = CompletableDeferred<List<Purchase>>()
        // The callback's BillingResult is ignored, so the purchase list is returned whatever the
        // response code.
        client.queryPurchasesAsync(params) { _, purchases -> deferred.complete(purchases) }
        return deferred.await()
    }
}
