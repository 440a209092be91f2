/*
 * Runs storageSyncContinuation on the IO dispatcher, passing all eight arguments through
 * unchanged, and suspends the caller until it finishes.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun backgroundJobRunner(
    mode: HomeScreenMode,
    forceReload: Boolean,
    skipCheck: Boolean,
    prefetch: Boolean,
    pageSize: Int,
    scheduler: TaskScheduler,
    config: LoaderConfig,
    timeoutMillis: Long
) {
    // withContext resumes the caller only after the block completes, and rethrows any exception
    // from it.
    withContext(Dispatchers.IO) {
        storageSyncContinuation(
            mode,
            forceReload,
            skipCheck,
            prefetch,
            pageSize,
            scheduler,
            config,
            timeoutMillis
        )
    }
}
