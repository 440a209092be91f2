/*
 * Sets the session's user id from the value its connector yields once the connection completes.
 */
package app.launcher

import dralalio.launcher.analytics.AnalyticsSession

class AnalyticsTracker(
    private val analyticsHolder: AnalyticsSession,
) {
    suspend operator fun invoke() {
        // The connector must be a DefaultConnector at runtime, or the cast throws before anything
        // is assigned.
        analyticsHolder.userId = (analyticsHolder.connector as DefaultConnector).awaitConnection().unwrap()
    }
}
