/*
 * A coroutine body that waits for the billing connection, asks the billing client for its
 * configuration, and stores the country code from it. invoke adapts lookUp to the plain
 * two-argument function form the caller launches.
 */
package app.launcher

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.GetBillingConfigParams
import dralalio.launcher.analytics.AnalyticsSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The coroutine AnalyticsSession launches while no Play country is stored: asks the billing
 * client for the account's country code and stores it.
 */
class PlayCountryLookup(
    private val session: AnalyticsSession,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // A suspend lambda is a function of its continuation, so invoking it this way returns
        // either the result or the suspension marker.
        val block: suspend () -> Unit = { lookUp() }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    private suspend fun lookUp() {
        // The cast throws ClassCastException if sessionSource is anything other than a
        // BillingConnector.
        val connector = session.sessionSource as BillingConnector
        // The config request is sent only after the connection is ready.
        connector.awaitConnection()
        // Turns the callback into a suspension point that resumes exactly once, with the config on
        // an OK response and null otherwise.
        val config = suspendCoroutine<BillingConfig?> { cont ->
            connector.billingClient.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build()) { result, config ->
                cont.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) config else null)
            }
        }
        // On any failed response nothing is written, so the stored country stays unset.
        if (config != null) {
            session.countryPersisted.setValue(config.countryCode)
        }
    }
}
