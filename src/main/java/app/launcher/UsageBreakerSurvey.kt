/*
 * Offers the usage breaker survey as a feedback tip and runs it when the tip's action is tapped.
 * accepts reports the tip as available only while surveyPending is true. provide builds the tip
 * with an action that launches maybeShowSurvey in scope. A UsageBreakerSurveyCheck is launched at
 * construction and again on each onAction call. Finishing the survey stores a completion flag in
 * shared preferences, clears surveyPending and asks the listener registry to update the event.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UsageBreakerSurvey constructor(
    @JvmField val scope: CoroutineScope,
    private val preferences: SharedPreferences,
    val preferencesSource: RemoteConfig,
    val usageRepository: UsageRepository,
    private val usageTracker: CoroutineScopeHolder,
    private val stateHolder: SurveyRepository,
    private val serviceHolder: ServiceHolder,
    private val breakerStore: TaskExecutor,
    val listenerRegistry: ListenerRegistry,
    private val feedbackNotifier: Ads
) : ItemProvider, ActionListener {

    /** Set once the user has gone through the usage breaker survey. */
    val hasCompletedSurveyPref = PreferenceProperty(preferences, "dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", false)
    /**
     * Reads and writes go through hasCompletedSurveyPref to the preferences key, which defaults to
     * false.
     */
    private var hasCompletedSurvey: Boolean by hasCompletedSurveyPref

    var surveyPending: Boolean = false

    override fun provide(item: BatchEvent, context: ProviderCallback): BatchActionResult {
        // Only USAGE_BREAKER_SURVEY is handled; any other event throws IllegalArgumentException.
        require(item == BatchEvent.USAGE_BREAKER_SURVEY)
        return feedbackNotifier.buildFeedbackTip(
            context,
            R.string.wi_survey_usage_breaker_feedback_tip_message,
            actionIcon = R.drawable.ic_ip_act_survey,
            action = { scope.launch { maybeShowSurvey() } }
        )
    }

    override fun accepts(item: BatchEvent): Boolean {
        require(item == BatchEvent.USAGE_BREAKER_SURVEY)
        return surveyPending
    }

    init {
        scope.launch(block = UsageBreakerSurveyCheck(this))
    }

    override fun onAction() {
        scope.launch(block = UsageBreakerSurveyCheck(this))
    }

    /**
     * Walks the user through the usage breaker survey, then marks it as completed and
     * notifies the listener registry.
     */
    suspend fun maybeShowSurvey() {
        // the survey asks more when usage breaker is enabled and has entries
        val enable = (serviceHolder as UsageBreaker).isUsageBreakerEnabled && !breakerStore.getDrafts().isEmpty()
        // When this first save returns false the method returns early, leaving the survey pending
        // and the completion flag unset.
        if (!stateHolder.saveSurvey(true) { enable }) return
        val onDone = { }
        stateHolder.saveSurvey(true) { onDone }
        hasCompletedSurvey = true
        surveyPending = false
        // Runs after both flags change, so a later accepts call returns false.
        listenerRegistry.updateListener(BatchEvent.USAGE_BREAKER_SURVEY, this)
    }

}
