/*
 * Runs a suspend block on a stored scope and reports the outcome to a completer as a result, a
 * cancellation or an exception.
 */
package app.launcher

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class TaskRunnerCoroutine(
    private val block: suspend (CoroutineScope) -> Any?,
    private val completer: CompleterHandle
) {
    var value: Any? = null

    suspend fun run() {
        try {
            // A null or non-scope value fails this cast and reaches completeExceptionally.
            completer.complete(block(value as CoroutineScope))
        } catch (e: CancellationException) {
            completer.cancelled = true
            val future = completer.future
            // Links are cleared only when the delegate cancel succeeds.
            if (future != null && future.delegate.cancel(true)) {
                completer.pending = null
                completer.future = null
                completer.owner = null
            }
        } catch (e: Throwable) {
            completer.completeExceptionally(e)
        }
    }


}
