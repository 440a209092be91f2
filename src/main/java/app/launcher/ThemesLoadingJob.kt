/*
 * Suspend entry point that passes theme list loading to ThemesActivity.loadThemesList.
 */
package app.launcher

import dralalio.launcher.themes.ThemesActivity

suspend fun themesLoadingJob(activity: ThemesActivity) {
    ThemesActivity.loadThemesList(activity)
}
