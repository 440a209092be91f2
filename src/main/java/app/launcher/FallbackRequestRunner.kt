/*
 * Runs the executor's request through a FallbackCoroutine.
 */
package app.launcher

class FallbackRequestRunner(
    private val callback: RequestCallback,
    private val action: RequestExecutor,
    private val force: Boolean,
    private val other: Boolean,
) {

    suspend fun run(): Any {
        // True only when forced and offline or unlocked; forced but online and locked gives false.
        val shouldRun = (!action.isOnline() || !action.isLocked()) && force
        return action.runWith(other, FallbackCoroutine(null, callback, action, shouldRun, other))
    }
}
