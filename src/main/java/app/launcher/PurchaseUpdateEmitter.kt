package app.launcher

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.channels.Channel

class PurchaseUpdateEmitter(
    val client: BillingClient,
    val analytics: Analytics3,
) : BillingClientStateListener {
    val results = Channel<Any>(Channel.UNLIMITED)

    // Returns null if already connected, otherwise whether the retried connection succeeded.
    suspend fun connect(): Boolean? {
        if (client.isReady()) {
            return null
        }

        // Analytics are sent only after retries, so an already-connected client reports nothing.
        RetryHelper.retryWithBackoff(6, block = ConnectionStarter(this)::start)
        // The outcome is read from the client rather than from the retry call.
        val success = client.isReady()
        analytics.logEvent(if (success) "billing_connection_successful" else "billing_connection_failed", null)
        return success
    }

    // Each setup outcome is queued for the ConnectionStarter attempt that waits on it.
    override fun onBillingSetupFinished(result: BillingResult) {
        results.trySend(result)
    }

    override fun onBillingServiceDisconnected() {
    }

    companion object
}
