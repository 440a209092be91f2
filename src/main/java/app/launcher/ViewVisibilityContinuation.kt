/*
 * Runs one coroutine step that calls presenter.launchHomeChooser(view, true, ...) and then
 * completes with Unit, using label to record whether that call has started. invoke builds a fresh
 * instance through create and starts it, and the file-level suppressions allow extending the
 * runtime's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.launcher

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class ViewVisibilityContinuation(
    private val presenter: DefaultLauncherPresenter,
    private val view: View,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before the call and 1 while waiting for launchHomeChooser to resume this; any other value
     * throws.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // label is set to 1 before the call, so a resume after suspension takes the second
                // branch.
                if (presenter.launchHomeChooser(view, true, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Each call gets its own instance and label, so repeated invocations share no state.
        return (create(scope, completion) as ViewVisibilityContinuation).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return ViewVisibilityContinuation(presenter, view, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
