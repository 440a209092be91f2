package app.launcher
import kotlinx.coroutines.CoroutineScope

class LockScreenGestureCoroutine(private val host: GestureHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        val performed = (host.actionManager as LockScreenActionManager).performLockScreen(true)
        // The event is logged only when the lock action reports success.
        if(performed){
            ActionDispatcher.logEvent(host.scope, "lock_screen_gesture_performed")}
}
}
