package app.launcher

/**
 * Opens the category database of a given version for CategoryDatabaseProvider; fails when that
 * version cannot be fetched or read (with CategoryDatabaseRetrievalException).
 */
interface LookupScore {
    suspend fun useDatabaseVersion(version: DatabaseVersion): Result<ObserverRegistry>
}
