package dralalio.launcher.analytics

import androidx.core.os.bundleOf
import app.launcher.Analytics3

/**
 * Sends analytics events: the event type becomes the logged event name and its extras the
 * event's parameters.
 */
class AnalyticsManager(private val analytics: Analytics3) {

    fun trackEvent(event: AnalyticsEvent) {
        analytics.logEvent(event.type, bundleOf(*event.extras.toList().toTypedArray()))
    }
}
