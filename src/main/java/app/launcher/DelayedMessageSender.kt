/*
 * Waits one second, then passes the target a failure result built with code 7.
 */
package app.launcher

import kotlinx.coroutines.delay

/**
 * Sends message after delay
 */
suspend fun MessageChannel.sendDelayedMessage(target: HandlerImpl) {
    delay(1000)
    val msgType = MessageSource.getInstance()
    val message = FailureResult(7)
    target.handle(message)
}
