package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspending waits on view animations, and the system's animator duration scale. */
object RevealAnimator {

    /** 0 when the user has turned animations off. */
    @JvmStatic
    val durationScale: Float
        get() = ActivityOptionsFactory.animatorDurationScale

    /**
     * Starts the animation (if not yet running) and suspends until it ends or is cancelled;
     * cancelling the coroutine cancels the animation.
     */
    @JvmStatic
    suspend fun awaitEnd(animator: ViewPropertyAnimator) {
        suspendCancellableCoroutine { continuation ->
            animator.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator.setListener(null)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            continuation.invokeOnCancellation { animator.cancel() }
            animator.start()
        }
    }

    @JvmStatic
    suspend fun awaitAnimation(animator: ViewPropertyAnimator) = awaitEnd(animator)

    /** Suspends until the flow emits a value that passes the predicate, and returns that value. */
    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}

suspend fun ViewPropertyAnimator.awaitEnd() = RevealAnimator.awaitEnd(this)

suspend fun ViewPropertyAnimator.await() = RevealAnimator.awaitEnd(this)

suspend fun ViewPropertyAnimator.awaitAnimator() = RevealAnimator.awaitEnd(this)
