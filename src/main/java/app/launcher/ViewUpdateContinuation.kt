/*
 * Handles a usage-breaker card click. If the app settings are not ready, access is requested on
 * the IO dispatcher first, and the breaker callbacks are then updated with the card's event either
 * way.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.withContext

suspend fun viewUpdate(reference: UsageBreakerController, uid: View, level: BatchActionResult) {
                val onDone = ResultCallback(15)
                val context = reference.settingsItem as AppSettings
                if (!context.isReady()) {
                    // Access is requested off the main thread, and the update below runs only
                    // after withContext returns.
                    withContext(DispatcherProvider.IO) {
                        context.requestAccess(onDone, uid)
                    }
                }
                reference.breakerCallbacks.update(level.event, reference)
            }

/**
 * [viewUpdate] as a coroutine body for launch: the click on the no-usage-access card
 * (SwitchFunction 7); Java callers pass a null completion.
 */
class ViewUpdateContinuation(
    private val controller: UsageBreakerController,
    private val view: View,
    private val card: BatchActionResult,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and all state comes from the constructor fields.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewUpdate(controller, view, card)
}
