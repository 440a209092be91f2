/*
 * Waits 400 milliseconds without blocking the thread, then finishes the given presentation result.
 */
package app.launcher

import kotlinx.coroutines.delay

internal suspend fun delayedCallback(
    easterEggResult: PresentationResult
) {
    delay(400L)
    easterEggResult.finish()
}
