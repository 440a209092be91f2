/*
 * Runs a usage-tracker check through CoroutineLauncher and branches on its sign: POSITIVE may show
 * the survey, NEGATIVE closes it out, NEUTRAL does nothing.
 */
package app.launcher

internal class BreakerSurveyContinuation(
    private val survey: UsageBreakerSurvey,
) {

    suspend operator fun invoke() {
        val action = CoroutineLauncher.launch(survey.usageTracker, PriorityKey(13))
        when (action) {
            SignValue.POSITIVE -> survey.maybeShowSurvey()
            SignValue.NEGATIVE -> {
                // Completion is saved and the pending flag cleared before the event is sent, so
                // the handler receives the survey already marked done.
                survey.hasCompletedSurveyPref.set(true)
                survey.surveyPending = false
                survey.eventHandler.handle(BatchEvent.USAGE_BREAKER_SURVEY, survey)
            }
            SignValue.NEUTRAL -> {}
        }
    }
}
