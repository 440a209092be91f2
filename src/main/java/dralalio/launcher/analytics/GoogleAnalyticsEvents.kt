package dralalio.launcher.analytics

/**
 * Event names and parameter keys sent to Google Analytics.
 */
enum class GoogleAnalyticsEvents(val id: String) {
    RETENTION_DAY("retention_day");

    object Param {
        const val RETENTION_DAY = "retention_day"
        const val LAUNCHER_HOME_SCREEN_COUNT = "launcher_home_screen_count"
        const val LAUNCHER_HOME_SCREEN_LINEUP = "launcher_home_screen_lineup"
    }
}
