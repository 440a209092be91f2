package app.launcher

import dralalio.launcher.categorization.AppCategoryDatabaseProvider.DatabaseUnavailableException
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds one lazily fetched database, which version-change callbacks can replace in the background.
 */
class CategoryDatabaseProvider(
    private val scope: LookupScore,
    private val config: DatabaseVersionProvider,
) : DatabaseVersionListener, Binder2 {
    private var initTask: CompletableDeferred<Result<ObserverRegistry>>? = null
    private var database: ObserverRegistry? = null
    private val listeners = ListenerList<DatabaseUpgradeListener>()
    private val mutex = Mutex()
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Registers this object with config, so version changes are delivered for as long as the
     * provider exists.
     */
    init {
        AppLog.LOGGER.log("Registering database version listener")
        config.addVersionListener(this)
    }

    override fun onDatabaseVersionChanged(version: DatabaseVersion) {
        // The upgrade runs on the IO scope, so the callback returns before the new version is
        // loaded.
        coroutineScope.launch { upgradeDatabase(version) }
    }

    private suspend fun upgradeDatabase(version: DatabaseVersion) {
        AppLog.LOGGER.log("Upgrading database to version $version")
        // If the new version cannot be loaded, the current database stays in place and no listener
        // is called.
        val upgraded = scope.useDatabaseVersion(version).getOrNull() ?: return
        mutex.withLock { database = upgraded }
        AppLog.LOGGER.log("Database upgraded to version $version")
        // Listeners are notified starting with the most recently added one.
        val registered = listeners.items
        // Listeners run outside the mutex, so a listener can call fetchDatabase without waiting on
        // the lock.
        for (index in registered.indices.reversed()) {
            registered[index].onDatabaseUpgraded(upgraded)
        }
    }

    /**
     * Fetches the database and calls the given block with it.
     *
     *
     * If the database is unavailable, the method will attempt to fetch it based on the [FetchMode].
     * If the database cannot be fetched, the method will return failure with the exception
     * that caused the failure.
     *
     *
     * @param mode the mode to use when fetching the database.
     * @param block the block to call with the database.
     * @return failure if the database could not be fetched, or the result of the block.
     */
    suspend fun <T> useDatabase(
        mode: FetchMode,
        block: suspend (ObserverRegistry) -> Result<T>
    ): Result<T> {
        val database = fetchDatabase(mode).getOrElse { return Result.failure(it) }
        return block(database)
    }

    /**
     * Fetches the database.
     *
     *
     * If the database is unavailable, the method will attempt to fetch it based on the [FetchMode].
     * If an initialization is already in progress, its result is awaited instead.
     * If the database cannot be fetched, the method will return failure with the exception
     * that caused the failure.
     *
     *
     * @param mode the mode to use when fetching the database.
     * @return failure if the database could not be fetched, or the database.
     */
    suspend fun fetchDatabase(mode: FetchMode): Result<ObserverRegistry> {
        // This is the fast path that skips the lock once a database is set.
        database?.let { return Result.success(it) }
        if (mode == FetchMode.IMMEDIATELY) {
            AppLog.LOGGER.log("Access mode does not allow fetching the database.")
            // Reason 1 means the caller's mode did not allow fetching. prepareDatabase stops on
            // this reason instead of retrying.
            return Result.failure(DatabaseUnavailableException(1, null))
        }

        // Concurrent callers share the result of the running initialization instead of starting
        // their own.
        initTask?.let {
            AppLog.LOGGER.log("Database initialization is already in progress. Waiting for it to finish.")
            return it.await()
        }

        AppLog.LOGGER.log("Acquiring database initialization mutex.")
        mutex.withLock {
            AppLog.LOGGER.log("Acquired database initialization mutex.")

            // This check is repeated under the lock because another caller may have finished
            // initializing while this one waited.
            database?.let {
                AppLog.LOGGER.log("Aborting database initialization as it was already initialized.")
                return Result.success(it)
            }
            val task = CompletableDeferred<Result<ObserverRegistry>>()
            initTask = task

            val result = checkDatabaseVersion()
            AppLog.LOGGER.log("Database initialization success=${result.isSuccess}")
            if (result.isSuccess) { database = result.getOrNull() }

            // The task is completed before it is cleared, so every waiter on it receives this same
            // result.
            task.complete(result)
            initTask = null

            return result
        }
    }

    private suspend fun checkDatabaseVersion(): Result<ObserverRegistry> {
        val currentVersion = config.currentVersion()
        AppLog.LOGGER.log("Current database version: $currentVersion")
        return scope.useDatabaseVersion(currentVersion).fold(
            onSuccess = { Result.success(it) },
            onFailure = {
                Result.failure(DatabaseUnavailableException(2, it as CategoryDatabaseRetrievalException))
            }
        )
    }

    suspend fun prepareDatabase() {
        AppLog.LOGGER.log("Preparing database...")

        // This allows 15 attempts in the loop plus one final attempt after it.
        val attempts = 16
        var currentDelay = 500L

        // Waits double after each reason-2 failure: 500, 1000, 2000 ms and so on, up to 8,192,000
        // ms before the last attempt. In total that is about 16,383,500 ms.
        repeat(attempts - 1) {
            try {
                fetchDatabase(FetchMode.ALLOW_FETCHING).getOrThrow()
                AppLog.LOGGER.log("Database prepared successfully.")
                return
            } catch (e: DatabaseUnavailableException) {
                // Any other reason is treated as final, so retrying stops.
                if (e.reason != 2) {
                    return
                }
            }
            delay(currentDelay)
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
        }

        try {
            fetchDatabase(FetchMode.ALLOW_FETCHING).getOrThrow()
            AppLog.LOGGER.log("Database prepared successfully.")
        } catch (e: DatabaseUnavailableException) {
            // The last attempt failed as well; the database stays unavailable.
        }
    }

    companion object
}
