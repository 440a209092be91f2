package dralalio.launcher.analytics

/**
 * One analytics event: its type (the event name sent to analytics) and its parameters.
 */
data class AnalyticsEvent(
    val type: String,
    val extras: Map<String, Any?> = emptyMap(),
)
