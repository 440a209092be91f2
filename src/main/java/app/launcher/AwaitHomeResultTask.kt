/*
 * Suspends on Dialogs.awaitResult with the home activity's broadcast handler, passing close =
 * false.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

internal suspend fun AwaitHomeResultTask(activity: HomeActivity) {
    val broadcastHandler = activity.broadcastHandler
    Dialogs.awaitResult(broadcastHandler, close = false)
}
