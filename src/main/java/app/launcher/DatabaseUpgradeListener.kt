package app.launcher

/**
 * Told by CategoryDatabaseProvider after it has replaced its database with an upgraded one.
 */
fun interface DatabaseUpgradeListener {
    fun onDatabaseUpgraded(database: ObserverRegistry)
}
