package app.launcher

import kotlinx.coroutines.delay

class DelayedSettingsAction(private val host: ActionHost) : suspend (AppScope) -> Unit {


    override suspend fun invoke(scope: AppScope) {
        // A cancellable 200 ms pause; cancelling here means the post never runs.
        delay(200)
        (host.eventBus as DefaultEventBus).post(ScreenType.SETTINGS, ActionDispatcher2(28))
    }

}
