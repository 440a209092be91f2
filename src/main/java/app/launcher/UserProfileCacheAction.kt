package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the usage breaker survey card's button launches: walks the user through the
 * survey.
 */
class UserProfileCacheAction(
    private val survey: UsageBreakerSurvey,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { survey.maybeShowSurvey() }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
