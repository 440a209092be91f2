/*
 * Asks the host's lock manager to lock the screen, and logs an analytics event only when that
 * succeeds.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

class LockScreenGestureCoroutine(private val host: DoubleTapDetector) : suspend (CoroutineScope) -> Unit {
    /**
     * This secondary constructor ignores the completion argument.
     */
    constructor(host: DoubleTapDetector, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope){
        val performed = (host.lockManager as LockScreenActionManager).performLockScreen(true)
        if(performed){
            ActionDispatcher.logEvent(host.analytics, "lock_screen_gesture_performed")}
}
}
