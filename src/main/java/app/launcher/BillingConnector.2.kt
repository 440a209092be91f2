package app.launcher

import android.content.Context
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PvException
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wraps the billing client: builds it once with this object as the purchase listener, keeps it
 * connected, and turns callback results into suspending calls that throw BrException on failure.
 */
class BillingConnector : PurchaseInfoListener {
    val scope: AppScope
    val listener: Dispatcher
    val listenerRegistry: ListenerList
    val updateEmitter: PurchaseUpdateEmitter
    var purchases: List<Any>? = null
    val billingClient: BillingClientImpl
    val connectionLock: Any

    constructor(scope: AppScope, context: Context, listener: Dispatcher) {
        this.scope = scope
        this.listener = listener
        this.listenerRegistry = ListenerList()
        val config = BillingConfig(context)
        // The listener and pending-purchases params are assigned just above, so neither check
        // below can fail here and the first branch of the client choice is always taken.
        config.cache = PendingPurchasesParams(27)
        config.listener = this
        if (config.listener == null) {
            throw IllegalArgumentException(
                "Please provide a valid listener for purchases updates."
            )
        }
        if (config.cache == null) {
            throw IllegalArgumentException(
                "Pending purchases for one-time products must be supported."
            )
        }
        val billingClient: BillingClientImpl = if (config.listener != null) {
            if (config.isBillingOverrideTesting()) {
                TestingBillingClientImpl(
                    config.cache as PendingPurchasesParams,
                    context,
                    config.listener as BillingConnector
                )
            } else {
                BillingClientImpl(
                    config.cache as PendingPurchasesParams,
                    context,
                    config.listener as BillingConnector
                )
            }
        } else {
            if (config.isBillingOverrideTesting()) {
                TestingBillingClientImpl(config.cache as PendingPurchasesParams, context)
            } else {
                BillingClientImpl(config.cache as PendingPurchasesParams, context)
            }
        }
        this.billingClient = billingClient
        this.updateEmitter = PurchaseUpdateEmitter(billingClient, listener)
        this.connectionLock = CloseablesHelper.copyOf(3, ObjectFactory(6))
        // A connection attempt starts as soon as the object is built, so early queries may still
        // see a client that is not ready.
        startReconnection()
    }

    // Returns the owned in-app and subscription purchases, or an empty list while the client is not ready.
    suspend fun queryOwnedPurchases(): List<Purchase> {
        // Not being ready is reported as an empty result rather than an error, so callers cannot
        // tell "no purchases" from "not connected".
        if (!billingClient.isReady()) {
            return emptyList()
        }
        val inappBuilder = QueryPurchasesParamsBuilder()
        inappBuilder.productType = "inapp"
        val inapp = BillingClientExtensions.queryPurchases(
            billingClient,
            QueryPurchasesParams(inappBuilder)
        ).purchasesList
        val subsBuilder = QueryPurchasesParamsBuilder()
        subsBuilder.productType = "subs"
        val subs = BillingClientExtensions.queryPurchases(
            billingClient,
            QueryPurchasesParams(subsBuilder)
        ).purchasesList
        // In-app purchases come first, then subscriptions.
        return inapp + subs
    }

    @Throws(BrException::class)
    suspend fun queryPurchases(): List<Any> {
        val inapp = queryPurchasesByType("inapp")
        val subs = queryPurchasesByType("subs")
        return inapp + subs
    }

    @Throws(BrException::class)
    suspend fun queryPurchasesByType(type: String): List<Any> {
        if (type == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        val deferred = CompletableDeferred<PurchaseHistoryResult>()
        val callback = PurchaseHistoryCallback()
        callback.deferred = deferred
        val billingClient = this.billingClient
        if (!billingClient.isReady()) {
            val notReady = BillingResults.notReady
            billingClient.logFailure(2, 11, notReady)
            callback.onResponse(notReady, null)
        } else if (BillingClientImpl.executeAsync(
                HistoryQueryTask(billingClient, type, callback, 2),
                30000L,
                CancelTask(14, billingClient, callback),
                billingClient.callbackHandler(),
                billingClient.backgroundExecutor()
            ) == null
        ) {
            val connectionResult = billingClient.currentConnectionResult()
            billingClient.logFailure(25, 11, connectionResult)
            callback.onResponse(connectionResult, null)
        }
        // Both branches above complete the deferred through the callback, so this await resumes
        // even when the client is not ready or the task could not be scheduled.
        val historyResult = deferred.await()
        val billingResult = historyResult.billingResult
        val code = billingResult.responseCode
        // A code of -1 means the service connection was lost, so it is reported and a reconnection
        // is started before the failure is thrown.
        if (code != -1) {
            if (code == 0) {
                return historyResult.records ?: emptyList()
            }
            // Response codes 2, 6 and 12 are expected transient failures and are thrown without
            // being reported; any other non-zero code is reported first.
            if (code != 2 && code != 6 && code != 12) {
                ErrorReporter2.report(BrException(billingResult))
            }
        } else {
            ErrorReporter2.report(BrException(billingResult))
            startReconnection()
        }
        throw BrException(billingResult)
    }

    /**
     * connect() runs on the IO dispatcher because it may block while the service binds.
     */
    suspend fun awaitConnection(): Any? {
        return withContext(DispatcherProvider.io) {
            billingClient.connect()
        }.value
    }

    /**
     * Ids not matching the pattern have a null type, are grouped under the null key and are
     * dropped without a query. For example, "x.sub.pro.month" is queried as "subs", while
     * "x.sub.month" has only three parts and yields nothing.
     */
    suspend fun groupProductsByType(purchases: Collection<String>): Map<String, ProductInfo> {
        val map = LinkedHashMap<String?, MutableList<String>>()
        val iterator = purchases.iterator()
        while (iterator.hasNext()) {
            val productId = iterator.next()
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
        val details = ArrayList<ProductInfo>()
        // One details query runs per product type, because a single request may hold only one
        // type.
        for ((key, value) in map) {
            val items: Collection<ProductInfo> = if (key == null) {
                emptyList()
            } else {
                queryProductDetailsByType(value, key)
            }
            details.addAll(items)
        }
        // If the same product id comes back twice, the later entry wins.
        return details.associateBy { it.productId }
    }

    /**
     * Replaces the cached purchases with a fresh snapshot; the result is empty while the client is
     * not ready.
     */
    suspend fun refreshPurchases() = withContext(DispatcherProvider.io) {
        purchases = queryOwnedPurchases()
    }

    @Throws(PvException::class)
    suspend fun acknowledgePurchase(purchase: Purchase) {
        // These expressions are evaluated and discarded; the log line below masks the token, time
        // and order id.
        purchase.purchaseToken.take(6) + "..."
        val productId: String = ViewBillingUtils.getPurchaseProductId(purchase)
        purchase.purchaseTime.toString()
        ViewBillingUtils.getOrderId(purchase)
        LogHolder.logger.log(
            "tryAcknowledgePurchase: " +
                "Pu(pt='***', pi='" + productId + "', pt=***, oi='***', ia='" + purchase.isAcknowledged +
                "', iar='" + purchase.isAutoRenewing + "', ps='" + purchase.purchaseState + "')"
        )
        // Throws IllegalStateException for a purchase that is already acknowledged or still
        // pending.
        check(!purchase.isAcknowledged && purchase.purchaseState != Purchase.PurchaseState.PENDING)
        val token = purchase.purchaseToken
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = AcknowledgeParams()
        params.purchaseToken = token
        val deferred = CompletableDeferred<BillingResponse>()
        val callback = AcknowledgeCallback(9, false)
        callback.deferred = deferred
        billingClient.acknowledgePurchase(params, callback)
        val billingResult = deferred.await()
        val code = billingResult.responseCode
        if (code != -1) {
            if (code == 0) {
                // The cached purchases are refreshed only after a successful acknowledgement, so
                // the cache then shows the new state.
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
        // Code 12 is mapped to reason 0 and any other failure to reason 6.
        val reason = if (failure == null || failure.responseCode != 12) 6 else 0
        throw PvException(reason, PurchaseRef(purchase), BrException(billingResult))
    }

    suspend fun queryProductDetailsByType(
        productList: Collection<String>,
        productType: String
    ): List<ProductInfo> {
        // An empty request returns at once; the builder below would reject an empty product list.
        if (productList.isEmpty()) {
            return emptyList()
        }
        val billingClient = this.billingClient
        // When the client is not ready, the notReady result has a non-zero code, so the
        // subscription check fails and an empty list is returned.
        if (productType == "subs") {
            // Subscriptions are only queried when the client reports them as supported.
            val result: BillingResponse
            if (!billingClient.isReady()) {
                result = BillingResults.notReady
                if (result.responseCode != 0) {
                    billingClient.logFailure(2, 5, result)
                } else {
                    try {
                        billingClient.logSuccessEntry(LogEntries.success(5))
                    } catch (e: Throwable) {
                        BillingLog.logWarning("BillingClient")
                    }
                }
            } else {
                // Support for subscriptions is logged as a success or failure entry, using API
                // type 5 and source 10.
                result = if (billingClient.subscriptionsSupported) {
                    BillingResults.featureSupported
                } else {
                    BillingResults.featureNotSupported
                }
                if (result.responseCode != 0) {
                    var entry: FailureLogEntry?
                    try {
                        val entryBuilder = FailureLogEntry.newBuilder()
                        val detailsBuilder = ResultDetails.newBuilder()
                        detailsBuilder.setResponseCode(result.responseCode)
                        val debugMessage = result.debugMessage
                        detailsBuilder.copyOnWrite()
                        ResultDetails.setDebugMessage(detailsBuilder.instance as ResultDetails, debugMessage)
                        detailsBuilder.setErrorReason(20)
                        entryBuilder.setResultDetails(detailsBuilder)
                        entryBuilder.setApiType(5)
                        val clientInfoBuilder = ClientInfo.newBuilder()
                        clientInfoBuilder.copyOnWrite()
                        ClientInfo.setSource(clientInfoBuilder.instance as ClientInfo, 10)
                        val clientInfo = clientInfoBuilder.build() as ClientInfo
                        entryBuilder.copyOnWrite()
                        FailureLogEntry.setClientInfo(entryBuilder.instance as FailureLogEntry, clientInfo)
                        entry = entryBuilder.build() as FailureLogEntry
                    } catch (e: Exception) {
                        BillingLog.logWarning("BillingLogger")
                        entry = null
                    }
                    billingClient.logFailureEntry(entry)
                } else {
                    var entry: SuccessLogEntry?
                    try {
                        val entryBuilder = SuccessLogEntry.newBuilder()
                        entryBuilder.copyOnWrite()
                        SuccessLogEntry.setApiType(entryBuilder.instance as SuccessLogEntry, 5)
                        val clientInfoBuilder = ClientInfo.newBuilder()
                        clientInfoBuilder.copyOnWrite()
                        ClientInfo.setSource(clientInfoBuilder.instance as ClientInfo, 10)
                        val clientInfo = clientInfoBuilder.build() as ClientInfo
                        entryBuilder.copyOnWrite()
                        SuccessLogEntry.setClientInfo(entryBuilder.instance as SuccessLogEntry, clientInfo)
                        entry = entryBuilder.build() as SuccessLogEntry
                    } catch (e: Exception) {
                        BillingLog.logWarning("BillingLogger")
                        entry = null
                    }
                    billingClient.logSuccessEntry(entry)
                }
            }
            // An unsupported or unreachable subscription feature gives an empty list instead of an
            // exception.
            if (result.responseCode != 0) {
                return emptyList()
            }
        }
        val paramsBuilder = ProductDetailsParamsBuilder(26)
        val list = productList.map { productId ->
            val productBuilder = ProductBuilder(15, false)
            productBuilder.productId = productId
            productBuilder.productType = productType
            if ("first_party" == productType) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (productBuilder.productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (productBuilder.productType == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            ProductEntry(productBuilder)
        }
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // The "play_pass_subs" type is left out of this check, so it may be mixed with one other
        // type.
        val types = HashSet<Any?>()
        for (product in list) {
            if ("play_pass_subs" != product.productType) {
                types.add(product.productType)
            }
        }
        if (types.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.productList = ListSnapshots.copyOf(list)
        if (paramsBuilder.productList == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = ProductDetailsParams(paramsBuilder)
        val deferred = CompletableDeferred<ProductDetailsResult>()
        val callback = ProductDetailsCallback(9, false)
        callback.deferred = deferred
        billingClient.queryProductDetails(params, callback)
        val detailsResult = deferred.await()
        val billingResult = detailsResult.billingResult
        val code = billingResult.responseCode
        if (code != -1) {
            if (code == 0) {
                return detailsResult.productDetailsList
            }
            if (code != 2 && code != 6 && code != 12) {
                ErrorReporter2.report(BrException(billingResult))
            }
        } else {
            // Unlike the other queries, a lost connection here is not reported; it only starts a
            // reconnection before throwing.
            startReconnection()
        }
        throw BrException(billingResult)
    }

    /**
     * This is fire-and-forget on the owner scope; overlapping calls may each start their own
     * connect attempt.
     */
    fun startReconnection() {
        scope.launch {
            awaitConnection()
        }
    }
}
