package app.launcher

/**
 * States of the app use survey scheduler (AppUseSurveyScheduler): a running session, a pending
 * survey whose tip is offered, or a cooldown after a survey.
 */
sealed class SurveyState

/** Session start on the elapsed-realtime clock. */
class SurveySession(@JvmField val startedAt: Long) : SurveyState()

/** Wall-clock time at which the cooldown ends. */
class SurveyCooldown(@JvmField val expiresAt: Long) : SurveyState()

/** A survey found for [candidate] waits for the user to open it from its tip. */
class SurveyPending(@JvmField val candidate: AppUseSurveyCandidate) : SurveyState()
