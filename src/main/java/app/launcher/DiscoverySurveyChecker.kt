/*
 * Fetches the discovery channel survey result through the auth service and acts on the status
 * ordinal. For ordinal 0 with a non-null answer, it records the answer as an analytics user
 * property, sets the acknowledged flag and calls scheduler.queryAsync(2000). Ordinal 1 only sets
 * the flag, and any other ordinal changes nothing.
 */
package app.launcher

import android.content.SharedPreferences

/**
 * Runs the discovery channel survey, logs the chosen answer and marks the survey as acknowledged.
 */
class DiscoverySurveyChecker(
    val api: AuthService,
    val preferences: SharedPreferences,
    val analytics: Analytics3,
    val scheduler: Scheduler
) {
    suspend fun showSurveyIfNeeded() {
        // Requires api to be an AuthServiceImpl and the result to be a QueryResponse; anything
        // else throws a ClassCastException.
        val response = (api as AuthServiceImpl).fetch(ActionDispatcher2(27)) as QueryResponse
        // Branches depend on enum order, so reordering the status constants changes which branch
        // runs.
        when (response.status.ordinal) {
            0 -> {
                // A null answer leaves the acknowledged flag unset.
                val question = AppPreferences.getString(response.payload) as String?
                if (question != null) {
                    analytics.setUserProperty("DiscoveryChannel", question)
                    ActionDispatcher.setBoolean(preferences, "dralalio.launcher.key.DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED", true)
                    scheduler.queryAsync(2000)
                }
            }
            1 -> {
                ActionDispatcher.setBoolean(preferences, "dralalio.launcher.key.DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED", true)
            }
        }
    }
}
