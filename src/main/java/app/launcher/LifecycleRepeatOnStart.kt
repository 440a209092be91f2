/*
 * Suspends the caller while a StartStopObserver attached to the lifecycle handles its start and
 * stop events with the given scope and flow. It detaches the observer when the wait ends.
 */
package app.launcher

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope

suspend fun repeatOnStart(
    lifecycle: LifecycleRegistry,
    block: CoroutineScope,
    flow: FlowSource,
) {
    // Returns at once for a destroyed lifecycle, so no observer is ever added.
    if (lifecycle.currentState == LifecycleState.DESTROYED) return

    val target = IconPackSource()
    val observer = IconPackSource()
    try {
        // Suspends until the observer resumes the continuation.
        suspendCancellableCoroutine<Unit> { continuation ->
            val startStopObserver =
                StartStopObserver(
                    start = Lifecycle.Event.ON_START,
                    repeatOnStopTarget = target,
                    block = block,
                    stop = Lifecycle.Event.ON_STOP,
                    scope = continuation,
                    context = ColorResolver.dispatcher(),
                    flow = flow,
                )
            observer.value = startStopObserver
            lifecycle.addObserver(startStopObserver)
        }
    } finally {
        // Runs on completion or cancellation: cancels whatever the observer stored as its stop
        // target, then removes the observer.
        target.value?.cancel()
        observer.value?.let { lifecycle.removeObserver(it) }
    }
}
