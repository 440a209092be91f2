package app.launcher

/** Whether an offer starts with a free trial (see getFreeTrial), and how many days it lasts. */
sealed class TrialState

data class FreeTrial(val days: Int) : TrialState()

object NoTrial : TrialState()
