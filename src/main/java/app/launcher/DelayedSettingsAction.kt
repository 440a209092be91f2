/*
 * Waits 200 ms, then posts a SETTINGS event carrying an ActionDispatcher2 to the host's bus, which
 * must be a DefaultEventBus.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

class DelayedSettingsAction(private val host: ActionHost) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        (host.eventBus as DefaultEventBus).post(ScreenType.SETTINGS, ActionDispatcher2(28))
    }

}
