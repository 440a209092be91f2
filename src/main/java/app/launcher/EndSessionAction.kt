package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Records an ended Morning Mode session as an Activity row: from the session's activation time to
 * [endTime], with the clock's current time-zone offset.
 */
class EndSessionAction(
    private val endTime: Long,
    private val session: ActiveMorningSession,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = session.morningModeStart
        session.usageDao.insert(ActivityEntity(MORNING_MODE_ACTIVITY_TYPE, session.counter.offset, 0, start, endTime - start))
    }

    companion object {
        // Inferred: no reader shows the type of Morning Mode rows. 1 (screen sessions, FetchTask
        // kind 0) and 8 (Usage Breaker) are taken; 0 and 2-6 are types a migration dropped.
        const val MORNING_MODE_ACTIVITY_TYPE = 7
    }
}
