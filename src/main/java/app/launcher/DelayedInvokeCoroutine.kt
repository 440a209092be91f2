/*
 * Waits 30 seconds when useLongDelay is set, otherwise delayMillis, then runs the action.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun DelayedInvokeHost.invokeSuspend() {
    delay(if (useLongDelay) 30_000L else delayMillis)
    runAction()
}
