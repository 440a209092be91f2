package app.launcher

import com.android.billingclient.api.Purchase

/**
 * Told by BillingConnector when the billing client has connected and when a fresh set of
 * purchases has been read.
 */
interface BillingListener {
    fun onConnected() {}

    suspend fun applyPurchases(purchases: Collection<Purchase>) {}
}
