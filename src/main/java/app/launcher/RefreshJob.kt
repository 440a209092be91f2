package app.launcher

// Suspend block that loads [source] once.
class RefreshJob(val source: RefreshSource) {
    suspend operator fun invoke(scopeRouter: CoroutineScope2) {
        // The coroutine scope is ignored; only the load is run.
        source.load()
    }
}
