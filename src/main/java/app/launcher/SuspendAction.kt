package app.launcher

/**
 * The purchase store as the rest of the app sees it (bound to PurchaseManager): refresh the
 * stored purchases, read them, and show the stored order ids.
 */
interface SuspendAction {
    fun refreshPurchases()

    suspend fun fetchPurchases(): Result<Collection<PendingEvent>>

    suspend fun processOrder(host: DialogHost)
}
