/*
 * Starts a TimeoutTask on the AuthService, suspends for delayMs, then awaits that same task
 * through ActionDispatcher.
 */
package app.launcher

import kotlinx.coroutines.delay

class BillingQueryHelper (billingClient: AuthService) {

    val billingClient: AuthService = billingClient

    suspend fun queryAsync(delayMs: Long) {
        val task = ActionDispatcher.startTask(billingClient, TimeoutTask(20))
        delay(delayMs)
        ActionDispatcher.awaitTask(billingClient, task, true, null, 4);
    }
}
