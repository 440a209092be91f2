/*
 * Suspends collecting the activity's theme settings flow with a ThemeCollector.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

class HomeActivityLaunch(private val activity: HomeActivity) {

    suspend fun run() {
        val host = activity.easterEggHost()
        host.themeSettingsFlow.collect(ThemeCollector(activity, 1))
    }
}
