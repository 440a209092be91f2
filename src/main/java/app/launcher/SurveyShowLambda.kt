package app.launcher

import dralalio.launcher.usage.survey.AppUseSurveyScheduler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Click of the app use survey tip (SwitchFunction case 8): shows the pending survey. Java callers
 * pass a null completion, as for the other suspend lambdas.
 */
internal class SurveyShowLambda(
    private val scheduler: AppUseSurveyScheduler,
    private val state: SurveyState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scheduler.showSurvey((state as SurveyPending).candidate)
}
