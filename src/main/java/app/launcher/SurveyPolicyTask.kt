/*
 * invoke wraps the survey call in a suspend lambda and starts it directly with the given
 * continuation. It returns the lambda's result or the suspension marker. The scope argument and
 * the completion are never used.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the discovery survey card's button launches: runs the survey.
 */
class SurveyPolicyTask(
    private val policy: SurveyPolicy,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { policy.dependency.showSurveyIfNeeded() }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
