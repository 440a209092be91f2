/*
 * Queries owned purchases. When they differ from the stored list, it saves them and notifies
 * listeners in one batch, then returns the queried list either way.
 */
package app.launcher

import timber.log.Timber

suspend fun syncPurchases(repository: BillingConnector): List<Any?> {
    val result = repository.queryOwnedPurchases()
    if (result != repository.purchases) {
        repository.purchases = result
        Timber.d("updating purchases")
        repository.listenerRegistry.runBatch(ListBatchJob(result))
    }
    return result
}
