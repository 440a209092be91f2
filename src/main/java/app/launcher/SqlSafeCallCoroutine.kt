/*
 * Refreshes purchases and passes any SQLException to the reporter with a null first argument;
 * other exceptions propagate.
 */
package app.launcher

import android.database.SQLException

suspend fun sqlSafeCallCoroutine(
    requestPayload: SuspendAction,
    fallbackAction: ErrorReporter
) {
    try {
        requestPayload.refreshPurchases()
    } catch (e: SQLException) {
        fallbackAction.handle(null, e)
    }
}
