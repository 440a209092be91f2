/*
 * Returns a coroutine block that recomputes surveyPending and then hands the survey to the
 * listener registry.
 */
package app.launcher

/**
 * The registry is updated whether or not the survey ends up pending.
 */
internal fun UsageBreakerSurveyCheck(t: UsageBreakerSurvey): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val enabled = t.preferencesSource.get("usage_breaker_survey_enabled") == true
    val hasBlocked = BatchDatabaseKt.collectWhen(
        ActionDispatcher3(0), t.usageRepository.flow, true, false) as Boolean
    val elibable = enabled && hasBlocked
    // The completed-survey preference is only read when the survey is eligible
    t.surveyPending = elibable && !t.hasCompletedSurveyPref.get()
    t.listenerRegistry.updateListener(BatchEvent.USAGE_BREAKER_SURVEY, t)
}
