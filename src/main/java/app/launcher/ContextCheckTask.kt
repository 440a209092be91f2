package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The update tip's precondition, run off the main thread: an update can only be offered through
 * Play when Play installed the app.
 */
class ContextCheckTask(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = isInstalledFromPlayStore(context)
}
