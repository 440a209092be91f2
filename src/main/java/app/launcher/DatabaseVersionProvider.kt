package app.launcher

/**
 * Knows which category database version is current and tells registered listeners when it changes.
 */
interface DatabaseVersionProvider {
    fun addVersionListener(listener: DatabaseVersionListener)

    suspend fun currentVersion(): DatabaseVersion
}
