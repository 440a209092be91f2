package app.launcher

import kotlinx.coroutines.channels.Channel

class BillingConnector(
    val client: BillingClientImpl,
    val analytics: Analytics3,
) {
    val results = Channel<Any>(Channel.UNLIMITED)

    // Returns null if already connected, otherwise whether the retried connection succeeded.
    suspend fun connect(): Boolean? {
        if (client.isConnected()) {
            return null
        }

        // Analytics are sent only after retries, so an already-connected client reports nothing.
        RetryHelper.retry(6, ConnectionStarter(this, null))
        // The outcome is read from the client rather than from the retry call.
        val success = client.isConnected()
        Dispatcher.dispatch(analytics, if (success) "billing_connection_successful" else "billing_connection_failed")
        return success
    }

    companion object
}
