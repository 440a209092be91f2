/*
 * Runs a suspend block under a StateController tied to a LifecycleHost and disposes that
 * controller once the block ends, whether it returns, fails at once or fails after suspending. The
 * first step needs a parent Job in the receiving scope's context. It builds a StateDispatcher and
 * the controller, then runs the block through CoroutineLauncher.withContext on that dispatcher. If
 * the call suspends, the resumed step reads the controller back from `state` to dispose it.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda

class StateScopedCoroutine(
    @JvmField val stateHandler: LifecycleHost,
    block: SuspendFunction,
    completion: Continuation2,
) : SuspendLambda(2, completion),
    SuspendFunction {
    @JvmField val block: SuspendLambda = block as SuspendLambda
    /**
     * Holds the receiving CoroutineScope until the first step, then the StateController.
     */
    @JvmField var state: Any? = null
    @JvmField var stateIndex: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED
        val stateCoroutine: StateController
        val outcome: Any?
        when {
            this.stateIndex == 0 -> {
                ResultKt.throwOnFailure(result)
                // Throws before any controller exists, so nothing needs disposing on this path.
                val parentJob =
                    (this.state as CoroutineScope).getCoroutineContext().get(JobKeyHolder.KEY) as ParentJob?
                        ?: throw IllegalStateException(
                            "when[State] methods should have a parent job",
                        )

                val context = StateDispatcher()
                stateCoroutine =
                    StateController(
                        this.stateHandler,
                        context.parent,
                        parentJob,
                    )

                outcome =
                    try {
                        // Switched before the call, since a suspended block resumes into the
                        // stateIndex 1 branch and must find the controller there.
                        this.state = stateCoroutine
                        this.stateIndex = 1
                        CoroutineLauncher.withContext(
                            context,
                            this.block as SuspendFunction,
                            this,
                        )
                    } catch (e: Throwable) {
                        // A synchronous throw disposes the controller and then propagates.
                        stateCoroutine.dispose()
                        throw e
                    }
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            this.stateIndex == 1 -> {
                stateCoroutine = this.state as StateController

                try {
                    // A failed resumption also disposes before rethrowing.
                    ResultKt.throwOnFailure(result)
                } catch (e: Throwable) {
                    stateCoroutine.dispose()
                    throw e
                }
                outcome = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Disposes after a direct return from the first step and after a successful resumption.
        stateCoroutine.dispose()
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation2, p1 as CoroutineScope) as StateScopedCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun create(
        completion: Continuation2,
        value: Any?,
    ): Continuation2 {
        val block = this.block
        val stateCoroutine = StateScopedCoroutine(this.stateHandler, block as SuspendFunction, completion)
        // Storing the scope here is what the first step reads to find the parent Job.
        stateCoroutine.state = value
        return stateCoroutine
    }
}
