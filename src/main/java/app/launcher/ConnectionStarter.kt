/*
 * Starts the billing client connection unless it is already ready, then suspends for the outcome
 * on the emitter's results channel and logs or throws by response code.
 */
package app.launcher

import timber.log.Timber

import com.android.billingclient.api.BillingResult
import dralalio.launcher.util.exception.BrException

class ConnectionStarter(private val connection: PurchaseUpdateEmitter) {

    suspend fun start(attempt: Int) {
        // A ready client returns at once, so nothing is awaited.
        if (connection.client.isReady()) return
        Timber.d(WorkUtils.formatTriple("Trying to start connection (attempt #", attempt, ")"))
        connection.client.startConnection(connection)
        // Works only because the emitter, registered as the listener above, sends the outcome
        // here.
        val result = connection.results.receive() as BillingResult
        // Codes -3, 3 and 5 are only logged, so start returns normally; -1 and unlisted codes
        // throw.
        when (result.responseCode) {
            -3 -> Timber.e(describeBillingResult(result))
            3 -> Timber.w(describeBillingResult(result))
            5 -> Timber.e(describeBillingResult(result))
            -1 -> throw BrException(result)
            0 -> Timber.d("onConnected")
            else -> throw BrException(result).also { ErrorReporter2.report(it) }
        }
    }
}
