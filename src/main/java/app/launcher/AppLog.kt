package app.launcher

import timber.log.Timber

/**
 * Debug log of the launcher's background work (category database, icon aliases, database
 * reinitialization), written through Timber.
 */
object AppLog {
    @JvmField
    val LOGGER = LineLogger()

    @JvmStatic
    fun d(message: String) {
        Timber.d(message)
    }

    class LineLogger {
        fun log(message: String) {
            Timber.d(message)
        }
    }
}
