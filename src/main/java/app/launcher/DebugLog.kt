package app.launcher

import timber.log.Timber

/**
 * Debug trace of the app-list and purchase bookkeeping; goes to Timber, which only debuggable
 * builds plant a tree for.
 */
object DebugLog {
    fun log(message: String) {
        Timber.d(message)
    }
}
