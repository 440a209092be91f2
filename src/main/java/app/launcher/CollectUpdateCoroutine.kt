/*
 * Suspending function object that combines a collector over the theme source's settings flow with
 * one over the source itself, then runs them through MergeCollector with a callback bound to the
 * caller's continuation.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CollectUpdateCoroutine(private val source: ThemeSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = ActionHandler4(15)
        val collector = CollectBlock(ThemeFlowCollector(
                handler,
                this.source.themeSettingsFlow,
                null),
            ThemeSourceCollector(0,
                this.source
            ),
            null)
        // Runs the block in a child scope bound to this coroutine's continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val callback = ScopeCallback(continuation, continuation.context)
            // Whatever collect returns becomes the lambda's result: the suspension marker keeps
            // the coroutine waiting until the callback resumes it, while any other value returns
            // at once.
            MergeCollector.collect(callback, true, callback, collector)
        }
    }
}
