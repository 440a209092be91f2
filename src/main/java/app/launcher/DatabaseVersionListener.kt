package app.launcher

/**
 * Told by DatabaseVersionProvider when a new category database version becomes current.
 */
fun interface DatabaseVersionListener {
    fun onDatabaseVersionChanged(version: DatabaseVersion)
}
