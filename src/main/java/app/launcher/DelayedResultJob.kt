/*
 * Awaits the result of a new PendingEvent. A timeout yields null, which the elvis turns into
 * SignValue.NEUTRAL.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun EventBus.delayedResultJob(
    argument: Any?,
    scope: CoroutineScope,
): SignValue {
    val pending = PendingEvent(this, controllerRef, searchContext)
    // Gives up after 15 minutes.
    return withTimeoutOrNull(900000L) {
        awaitResult(pending, argument, scope)
    } ?: SignValue.NEUTRAL
}
