/*
 * Collects each theme settings value and applies it through a post to the activity's dispatcher.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

suspend fun HomeActivity.refreshThemeSettings() {
    easterEggHost().themeSettings.collect { v ->
        dispatcher.post {
            applyThemeSettings(v)
        }
    }
}
