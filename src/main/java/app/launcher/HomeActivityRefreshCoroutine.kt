package app.launcher

import dralalio.launcher.ui.HomeActivity

suspend fun refreshHomeActivity(activity: HomeActivity) {
    // This call returns only when the calling coroutine scope is cancelled.
    val flow = activity.getEasterEggHost().flow
    // collecting this flow never completes normally
    flow.collect(ThemeCollector(activity, 2))
}
