/*
 * Waits until expiresAt, then clears canShowError; a time already past clears it at once.
 */
package app.launcher

import kotlinx.coroutines.delay

internal suspend fun ExpiryResetCoroutine(
    expiresAt: Long,
    target: PurchaseController
) {
    delay(expiresAt - System.currentTimeMillis())
    target.canShowError = false
}
