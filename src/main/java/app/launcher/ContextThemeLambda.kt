/*
 * Runs a DelayedCheck on the host's context on the IO dispatcher and returns its result.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContextThemeLambda(private val host: SyncTask) {
    suspend fun invokeSuspend(): Any =
        withContext(Dispatchers.IO) { DelayedCheck(host.context).check() }
}
