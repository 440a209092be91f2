/*
 * Keeps the launcher's stored purchase rows in step with the billing store and turns them into an
 * Entitlements value that other code reads. On construction it registers with the BillingConnector
 * and observes the Purchase table through a TrackingLiveData, so each change to that table
 * recomputes entitlements and notifies purchaseListeners. Store purchases enter through
 * applyPurchases, which merges them with the stored rows in mergePurchases and upserts only what
 * changed; restorePurchases inserts history records not yet stored. Database work runs on
 * Dispatchers.IO and the order dialog on Dispatchers.Main.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import dralalio.launcher.R
import dralalio.launcher.analytics.AnalyticsSession
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PrException
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The fx snapshot only seeds the first entitlements; every later value comes from the database
 * observer set up in init.
 */
class PurchaseManager(
    val scope: PurchaseDao,
    val coroutineScope: CoroutineScope,
    val prefs: SharedPreferences,
    val context: Context,
    val analytics: Analytics,
    val remoteConfig: RemoteConfig,
    fx: PurchaseSnapshot,
    val repository: AnalyticsConfig
) : SuspendAction, BillingListener {
    val listenerList = ListenerList()
    @JvmField val registry = listenerList

    /**
     * The initializer does not go through the setter, so no listener is told about the first
     * value; each later assignment updates purchaseState and then calls every listener with a
     * one-element list.
     */
    var entitlements: Entitlements = computeEntitlements(fx.purchases)
        set(value) {
            field = value
            purchaseState = value
            // Walked from last to first so a listener may remove itself while it is told.
            for (listener in purchaseListeners.list.asReversed()) {
                listener.accept(listOf(value))
            }
        }

    // Read from Java as fields (ShortcutSelector): the current entitlements, and who is told when
    // they change.
    @JvmField var purchaseState: Entitlements = entitlements
    @JvmField val purchaseListeners = ListenerList<CollectionCallback>()

    init {
        (repository as BillingConnector).listenerRegistry.add(this)

        val tracker = scope.database.invalidationTracker
        val tables = arrayOf("Purchase")
        tracker.observerRegistry.validateTables(tables)
        val trackedDatabase = tracker.database
        val liveData = TrackingLiveData(
            trackedDatabase.liveDataContainer as LiveDataContainer,
            trackedDatabase,
            tables
        ) { scope.queryAll() }
        // observeForever has no lifecycle owner, so the observer stays attached and each result of
        // queryAll replaces entitlements through its setter.
        liveData.observeForever { purchases -> entitlements = computeEntitlements(purchases) }
    }

    override suspend fun applyPurchases(purchases: Collection<Purchase>) {
        withContext(Dispatchers.IO) {
            // Reading and writing share one IO block; mergePurchases returns only new, newly
            // missing and changed rows, so unchanged rows are not rewritten.
            scope.upsertAll(mergePurchases(this@PurchaseManager, scope.getAll(), purchases))
        }
    }

    suspend fun hasPurchases(): Boolean {
        withContext(Dispatchers.IO) {
            scope.deleteExpired()
        }
        // Expired rows are deleted before the store is asked, and restorePurchases may still throw
        // PrException, which propagates from here.
        val hasPurchases = (repository as BillingConnector).queryPurchasesAsync().isNotEmpty()
        // Restoring runs even when the store already reports purchases
        val restored = restorePurchases()
        return hasPurchases || restored
    }

    /**
     * Only SQLException becomes a failed Result; any other exception from getAll propagates to the
     * caller.
     */
    suspend fun loadPurchases(): Result<Collection<PendingEvent>> {
        return try {
            val purchases = withContext(Dispatchers.IO) {
                scope.getAll()
            }
            Result.success(purchases)
        } catch (e: SQLException) {
            Result.failure(e)
        }
    }

    /**
     * Same shape as loadPurchases, but reads only the rows returned by getPendingRefresh.
     */
    override suspend fun fetchPurchases(): Result<Collection<PendingEvent>> {
        return try {
            val purchases = withContext(Dispatchers.IO) {
                scope.getPendingRefresh()
            }
            Result.success(purchases)
        } catch (e: SQLException) {
            Result.failure(e)
        }
    }

    /**
     * Example: a path with four segments such as a.sub.pro.b gives PRO_SUBSCRIPTION; with
     * isEnabled, flags 0x43, not a test entry, canDelete and the preference false, it sets
     * removeSubscriptionFire, removeSubscriptionFromStore and showPrices, and removeAds as well.
     */
    fun computeEntitlements(events: Collection<PendingEvent>): Entitlements {
        // When this stored boolean is true, no event can set showPrefs, either removeSubscription
        // flag or showPrices; removeAds is unaffected.
        val noPremium = prefs.getBoolean("dralalio.launcher.key.gvSsAw54FS", false)
        var showPrefs = false
        var removeAds = false
        var removeSubscriptionFire = false
        var removeSubscriptionFromStore = false
        var showPrices = false
        for (e in events) {
            // Product ids look like "<prefix>.<iap|sub>.pro.<name>"
            val segments = e.path.split(".")
            var kind: PurchaseKind? = null
            // Paths with fewer than four segments, or a third segment other than pro, leave kind
            // null.
            if (segments.size >= 4 && segments[2] == "pro") {
                val type = segments[1]
                if (type == "iap") {
                    kind = PurchaseKind.PRO_LIFETIME
                } else if (type == "sub") {
                    kind = PurchaseKind.PRO_SUBSCRIPTION
                }
            }
            if (e.isEnabled) {
                val flags = e.flags
                // Bit 0 is the not-pending bit from purchaseFlags; infix and binds tighter than
                // ==, so this tests the masked value.
                if (flags and 1 == 1 && !e.isTestEntry && !noPremium) {
                    if (e.canDelete) {
                        when (kind) {
                            PurchaseKind.PRO_SUBSCRIPTION -> {
                                removeSubscriptionFire = true
                                if (flags and 0x40 == 0x40) {
                                    removeSubscriptionFromStore = true
                                }
                            }
                            PurchaseKind.PRO_LIFETIME -> {
                                showPrefs = true
                            }
                            else -> {}
                        }
                    }
                    // Set for any enabled, not-pending, non-test event, even when canDelete is
                    // false or kind is null.
                    showPrices = true
                }
            }
            // Depends only on the path, so a disabled or pending subscription row still sets
            // removeAds.
            if (kind == PurchaseKind.PRO_SUBSCRIPTION) {
                removeAds = true
            }
        }
        return Entitlements(
            showPrefs = showPrefs,
            removeAds = removeAds,
            removeSubscriptionFire = removeSubscriptionFire,
            removeSubscriptionFromStore = removeSubscriptionFromStore,
            showPrices = showPrices
        )
    }

    override fun refreshPurchases() {
        // When this stored boolean is true nothing is launched; otherwise any failure from
        // hasActiveSubscription surfaces inside the launched coroutine.
        if (prefs.getBoolean("dralalio.launcher.key.BPixDkGG9H", false)) {
            return
        }

        coroutineScope.launch {
            hasActiveSubscription()
        }
    }

    override suspend fun processOrder(host: DialogHost) {
        val orderId = context.getString(R.string.dialog_debug_order_id)
        // Order ids are read on IO, and the dialog is then shown on Main.
        val existingPurchase = withContext(Dispatchers.IO) {
            scope.getOrderIds()
        }
        withContext(Dispatchers.Main) {
            host.showOrderIdDialog(orderId, existingPurchase)
        }
    }

    /**
     * Rows come in ascending lengthBytes (purchase time) order, and each has bit 0x400 cleared,
     * e.g. flags 0x403 become 0x003; the result is true whenever any row was fetched, even if no
     * write was needed.
     */
    suspend fun hasActiveSubscription(): Boolean {
        var updated = false
        // getOrThrow rethrows the SQLException that fetchPurchases wrapped.
        val purchases = fetchPurchases().getOrThrow()
        for (pi in purchases.sortedWith(compareBy { it.lengthBytes })) {
            updatePurchase(pi.copy(flags = pi.flags and 0x400.inv()), pi)
            updated = true
        }
        return updated
    }

    suspend fun updatePurchase(npi: PendingEvent, opi: PendingEvent) {
        // check throws IllegalStateException when the two rows carry different names, which hold
        // the purchase token.
        check(opi.name == npi.name)
        // Equal rows skip the database call entirely.
        if (opi != npi) {
            runDatabaseCall(scope.database) {
                scope.update(npi, opi)
            }
        }
    }

    // Adds purchases from the Google Play purchase history that are not stored yet
    suspend fun restorePurchases(): Boolean {
        val rl: List<PurchaseHistoryRecord> = try {
            (repository as BillingConnector).queryPurchases()
        } catch (e: BrException) {
            // A billing failure is rethrown as PrException with code 1, so callers see a single
            // exception type.
            throw PrException(1, e)
        }
        val dbPurchases: List<PendingEvent> = withContext(Dispatchers.IO) {
            scope.getAll()
        }
        // A missing config value (null) also takes this branch: history records are matched to
        // stored rows by token, falling back to purchaseToken, against name; the other branch
        // matches product id against path, so a record whose product is already stored under
        // another token is restored here but not there.
        val restored = if (remoteConfig.getBoolean("enable_restore_purchase_history_fix") != false) {
            rl.filter { r ->
                dbPurchases.none { p ->
                    r.QiRRdqfb7JyIcpzrbqquO.let { j -> j.optString("token", j.optString("purchaseToken")) } == p.name
                }
            }
                .map { r -> historyToEvent(r) }
        } else {
            rl.filter { r ->
                dbPurchases.none { p -> getHistoryProductId(r) == p.path }
            }
                .map { r -> historyToEvent(r) }
        }
        // Nothing is inserted when every history record already has a stored row.
        if (restored.isEmpty()) {
            return false
        }
        withContext(Dispatchers.IO) {
            scope.insertAll(restored)
        }
        return true
    }

    /**
     * Flags 15 set bits 0 through 3, so a restored row counts as not pending and acknowledged; a
     * missing purchaseTime gives optLong's default of 0.
     */
    private fun historyToEvent(r: PurchaseHistoryRecord): PendingEvent =
        PendingEvent(
            r.QiRRdqfb7JyIcpzrbqquO.let { j -> j.optString("token", j.optString("purchaseToken")) },
            getHistoryProductId(r),
            r.QiRRdqfb7JyIcpzrbqquO.optLong("purchaseTime"),
            "",
            null,
            15
        )

    // The secret commands that would flip the Pro, purchase or test-billing state, or consume
    // purchases, are refused: the stored state stays as it is.
    fun toggleProFlag(): Boolean = throw SecretCommandException("This command is not available")

    fun toggleProStatus(): Boolean = throw SecretCommandException("This command is not available")

    fun togglePurchaseFlags(): Boolean? = throw SecretCommandException("This command is not available")

    fun toggleTestBilling(): Boolean = throw SecretCommandException("This command is not available")

    fun consumePurchases(): Unit = throw SecretCommandException("This command is not available")

    companion object {
        // Bit 0: not pending, bit 1: acknowledged, 0x40: auto renewing
        @JvmStatic
        fun purchaseFlags(purchase: Purchase): Int {
            val json = purchase.QiRRdqfb7JyIcpzrbqquO
            var flags = 1
            if (json.optInt("purchaseState", 1) == 4) {
                flags = 0
            }
            if (purchase.isAcknowledged) {
                flags = flags or 2
            }
            return (if (purchase.QiRRdqfb7JyIcpzrbqquO.optBoolean("autoRenewing")) flags or 0x40 else flags) and 0x18.inv()
        }

        @JvmStatic
        fun mergePurchases(
            manager: PurchaseManager,
            list: List<PendingEvent>,
            purchases: Collection<Purchase>
        ): ArrayList<PendingEvent> {
            // Rows are matched by name against purchaseToken: new store purchases, stored rows the
            // store no longer reports, and pairs present on both sides are handled separately
            // below.
            val newPurchases = purchases.filter { p -> list.none { it.name == p.purchaseToken } }
            val removed = list.filter { e -> purchases.none { it.purchaseToken == e.name } }
            val result = ArrayList<PendingEvent>()
            if (newPurchases.isNotEmpty()) {
                result.addAll(newPurchases.map { p ->
                    PendingEvent(
                        p.purchaseToken,
                        getPurchaseProductId(p),
                        p.QiRRdqfb7JyIcpzrbqquO.optLong("purchaseTime"),
                        getOrderId(p),
                        null,
                        purchaseFlags(p)
                    )
                })
            }
            for (e in removed) {
                // Rows already missing are not re-added; example: flags 0x13 become (0x13 or 8)
                // and not 0x10 = 0x0B.
                if (!e.isMissing) {
                    // No longer reported by the store
                    result.add(e.copy(flags = (e.flags or 8) and 0x10.inv()))
                }
            }
            // Each store purchase pairs with the first stored row holding the same token;
            // purchases without one were handled as new above.
            val matched = purchases.mapNotNull { p ->
                list.firstOrNull { it.name == p.purchaseToken }?.let { p to it }
            }
            for ((purchase, old) in matched) {
                val productId = getPurchaseProductId(purchase)
                // The store's product id replaces the stored path, and the mismatch is reported.
                var updated = if (old.path != productId) {
                    ErrorReporter2.logException(IllegalStateException("ProductId changed from: $productId to ${old.path}"))
                    old.copy(path = productId)
                } else {
                    old
                }
                val orderId = getOrderId(purchase)
                if (updated.mimeType != orderId) {
                    updated = updated.copy(mimeType = orderId)
                }
                val purchaseTime = purchase.QiRRdqfb7JyIcpzrbqquO.optLong("purchaseTime")
                if (updated.lengthBytes != purchaseTime) {
                    updated = updated.copy(lengthBytes = purchaseTime)
                }
                val flags = updated.flags
                // 0x200 marks purchases already seen past the configured active period
                if (flags and 0x200 != 0x200) {
                    val now = System.currentTimeMillis()
                    val time = updated.lengthBytes
                    // A purchase time of 0 skips the check, and the row stays unmarked.
                    if (time != 0L) {
                        // Null config gives 7 days; example: 7 days is 604800000 ms, so once
                        // isWithinPeriod is false for that period the row is marked, and if
                        // canDelete and still within 14 days, pro_still_unlocked_after_7d is
                        // logged.
                        val days = manager.remoteConfig.getInt("purchase_still_active_days") ?: 7
                        if (days in 0..100) {
                            val period = days * 86400000L
                            if (!TimeUtil.isWithinPeriod(time, period, now)) {
                                val marked = updated.copy(flags = flags or 0x200)
                                if (updated.canDelete && TimeUtil.isWithinPeriod(time, period * 2, now)) {
                                    val locale = Locale.ENGLISH
                                    val event = String.format(locale, "pro_still_unlocked_after_%dd", days)
                                    val session = manager.analytics as AnalyticsSession
                                    session.logEvent(event)
                                    if (ProductIds.isSubscription(updated.path)) {
                                        session.logEvent(String.format(locale, "pro_sub_still_unlocked_after_%dd", days))
                                    }
                                }
                                updated = marked
                            }
                        } else {
                            ErrorReporter2.logException(IllegalStateException("still unlocked days invalid: $days"))
                        }
                    }
                }
                val oldFlags = updated.flags
                // Store-owned bits 0x01, 0x02, 0x08, 0x10 and 0x40 are cleared and replaced by the
                // store's value; example: old 0x20B with store 0x43 gives 0x243, dropping the
                // missing bit 8 now that the purchase is reported again.
                val keptFlags = oldFlags and 0x5b.inv()
                val storeFlags = purchaseFlags(purchase)
                // Throws IllegalArgumentException if purchaseFlags ever sets a bit outside the
                // store-owned mask.
                require(storeFlags and 0x5b.inv() == 0)
                val newFlags = keptFlags or storeFlags
                if (newFlags != oldFlags) {
                    DebugLog.log("Flags changed: $oldFlags -> $newFlags")
                    updated = updated.copy(flags = newFlags)
                }
                // Unchanged pairs add nothing to the result.
                if (updated != old) {
                    // Unlock analytics fire only when canDelete turns true and the purchase time
                    // lies within the last hour (0 to 3600000 ms); a future time gives a negative
                    // age and is skipped.
                    if (!old.canDelete && updated.canDelete) {
                        val age = System.currentTimeMillis() - updated.lengthBytes
                        if (age in 0L..3600000L) {
                            val session = manager.analytics as AnalyticsSession
                            session.logEvent("pro_unlocked")
                            val segments = updated.path.split(".")
                            val kind: PurchaseKind? = if (segments.size >= 4 && segments[2] == "pro") {
                                val type = segments[1]
                                if (type == "iap") {
                                    PurchaseKind.PRO_LIFETIME
                                } else if (type == "sub") {
                                    PurchaseKind.PRO_SUBSCRIPTION
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            when (kind) {
                                PurchaseKind.PRO_SUBSCRIPTION -> {
                                    session.logEvent("pro_sub_unlocked")
                                }
                                PurchaseKind.PRO_LIFETIME -> {
                                    session.logEvent("pro_lifetime_unlocked")
                                    // list holds all stored rows, so any stored subscription row
                                    // counts here.
                                    if (list.any { ProductIds.isSubscription(it.path) }) {
                                        session.logEvent("pro_lifetime_after_sub")
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    // Cancellation is logged when the auto-renew bit 0x40 goes from set to clear.
                    if (old.flags and 0x40 == 0x40 && updated.flags and 0x40 != 0x40) {
                        (manager.analytics as AnalyticsSession).logEvent("pro_sub_cancelled")
                    }
                    result.add(updated)
                }
            }
            // Holds new rows, newly missing rows and changed matched rows, in that order;
            // applyPurchases upserts exactly these.
            return result
        }
    }
}
