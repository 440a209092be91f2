package app.launcher
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import launcher.TrackerHost
import dralalio.launcher.savesystem.Database
import org.koin.core.context.GlobalContext

suspend fun loadSync(host: TrackerHost, scope: CoroutineScope) {
    val context = host.context
    val syncTask = SyncTask(host, context, GlobalContext.get().get(), host.userHelper, GlobalContext.get().get<Database>().appDao())
    // The scan runs on the IO dispatcher; everything after it resumes on the caller's context, so
    // host updates happen there.
    val data = withContext(Dispatchers.IO) {
        syncTask.checkAppsChanged()
    }
    // Set before dispatching so receivers of the change codes already see the new initialized
    // state.
    host.initialized = data.initialized
    // Each kind of change is reported with its own code
    if (data.removed.isNotEmpty())
        // Empty sets are skipped, so a code is dispatched only when that kind of change has
        // entries.
        host.dispatchChange(4, host.toPackageUserSet(data.removed))
    if (data.updated.isNotEmpty())
        host.dispatchChange(2, host.toPackageUserSet(data.updated))
    if (data.added.isNotEmpty())
        host.dispatchChange(1, host.toPackageUserSet(data.added))
    if (data.changed.isNotEmpty())
        host.dispatchChange(3, host.toPackageUserSet(data.changed))
}

/** TrackerHost.toPackageUserSet is static on the Java side. */
private fun TrackerHost.toPackageUserSet(set: HashSet<*>) = TrackerHost.toPackageUserSet(this, set)

/**
 * [loadSync] as a coroutine body for launch (Java callers pass a null completion, as for the
 * other suspend lambdas).
 */
class SyncLoader(private val host: TrackerHost, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSync(host, scope)
}
