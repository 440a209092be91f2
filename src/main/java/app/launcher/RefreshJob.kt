package app.launcher

import kotlinx.coroutines.CoroutineScope

// Suspend block that loads [source] once.
class RefreshJob(val source: RefreshSource) {
    suspend operator fun invoke(scopeRouter: CoroutineScope) {
        // The coroutine scope is ignored; only the load is run.
        source.load()
    }
}
