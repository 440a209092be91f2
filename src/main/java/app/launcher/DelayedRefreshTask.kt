/*
 * Suspends until the host, cast to EasterEggHost, is ready, then waits 500 ms more.
 */
package app.launcher

import app.launcher.EasterEggHost
import kotlinx.coroutines.delay

internal suspend fun DefaultLauncherPresenter.delayedRefresh() {
    val settings = host as EasterEggHost
    settings.awaitReady()
    delay(500)
}
