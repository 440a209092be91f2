/*
 * Builds similar-app results for a package from three sources: a stored lookup, a count that is
 * expanded into names, and a category and tag list fetched from the server. fetchAppCategories is
 * the main path. It needs a stored permission preference, calls refreshSimilarAppsVersion first,
 * and reads cached rows through dispatchers.source. Only when the cache is empty does it run
 * AppInfoFetcher on the IO dispatcher and write the answer back in one transaction.
 * refreshInProgress is shared state: once set, version checks are skipped until the remote config
 * calls onAction, which clears it.
 */
package app.launcher

import android.content.SharedPreferences
import android.database.SQLException
import dralalio.launcher.backend.categorization.model.AppInfoResponse
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

class SimilarAppsRepository(
    val apiService: SheetHost,
    val appDatabase: AppDatabase,
    val dispatchers: ShortcutLoader,
    val categorizationApi: ClientCredentialsProvider,
    val appContext: RemoteConfig,
    val preferences: SharedPreferences,
    val settings: PermissionPrefs,
    val analytics: Analytics3,
    val remoteSource: RemoteSource,
    val syncScope: Binder2,
) : SimilarAppsSource, RemoteConfigListener {

    /**
     * Set to true after a version check finishes or finds no server value. While true,
     * refreshSimilarAppsVersion returns at once.
     */
    val refreshInProgress = AtomicBoolean(false)

    /**
     * The lookup key comes first, then the count-derived names when includeKnown is true. For
     * example, key "x" and names [a, b] give [x, a, b]. A null lookup adds nothing.
     */
    suspend fun getSimilarAppPackages(packageName: String?, includeKnown: Boolean): List<String> {
        val existingAssoc = listOf(fetchSimilarApps(packageName)).mapNotNull { assoc: LookupResult? -> assoc?.key }
        if (!includeKnown) {
            return existingAssoc
        }

        // getSimilarAppsCount returns either an ArrayList of names or an empty list, so this cast
        // holds in both branches.
        val knownActivities =
            getSimilarAppsCount(packageName) as Collection<String>
        if (knownActivities.isEmpty()) {
            return existingAssoc
        }
        return existingAssoc + knownActivities
    }

    /**
     * Returns an empty list when the permission is off, when a cached row has bit 1 set, when the
     * fetch returns null, when the server sends no categories and no tags, or after a logged or
     * ignored error. A ServerConnectionException that is not an HttpException propagates to the
     * caller.
     */
    suspend fun fetchAppCategories(packageName: String?): List<SimilarAppEntity> {
        // Check permission first
        val hasPermission = settings.preferences.getBoolean(
            "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
            false
        )
        if (!hasPermission) {
            return emptyList()
        }

        // Make sure the stored data matches the remote similar-apps version
        refreshSimilarAppsVersion()
        try {
            // Check cache first
            val cachedCategories: List<SimilarAppEntity> = performSuspending(
                dispatchers.source,
                true,
                false,
                ToastMessage(
                    packageName,
                    16
                )
            )
            // Cached rows skip the network. The empty-result row written below passes 1 where
            // categories pass 0 and tags pass 2. That makes bit 1 true here, so a package with no
            // server data gives an empty list without another fetch.
            if (cachedCategories.isNotEmpty()) {
                val anyPermissionError = cachedCategories.any { category -> (category.flags and 1) == 1 }
                return if (anyPermissionError) {
                    emptyList()
                } else {
                    cachedCategories
                }
            }

            val response: AppInfoResponse = withContext(Dispatchers.IO, AppInfoFetcher(this, packageName, null))
                ?: return emptyList()
            val categories = response.categories
            val tags = response.tags

            val now = System.currentTimeMillis()

            // Stores one placeholder row so the next call is answered from the cache, not the
            // server.
            if (categories.isEmpty() && tags.isEmpty()) {
                // Cache empty result
                val emptyEntry = SimilarAppEntity(
                    packageName,
                    "",
                    0,
                    1,
                    now
                )
                performInTransactionSuspending(
                    dispatchers.source,
                    IconLoader2(
                        dispatchers,
                        packageName,
                        listOf(
                            emptyEntry
                        ),
                        null,
                        5
                    )
                )
                return emptyList()
            }

            // The list is sized for both inputs. Categories and tags each count their index from
            // 0. With 2 categories and 1 tag, the indices are 0, 1 and 0, and the rows are told
            // apart by the 0 or 2 argument.
            val entries: MutableList<SimilarAppEntity> =
                ArrayList<SimilarAppEntity>(categories.size + tags.size)
            for ((i, cat) in categories.withIndex()) {
                entries.add(
                    SimilarAppEntity(
                        packageName,
                        cat,
                        i,
                        0,
                        now
                    )
                )
            }
            for ((i, tag) in tags.withIndex()) {
                entries.add(
                    SimilarAppEntity(
                        packageName,
                        tag,
                        i,
                        2,
                        now
                    )
                )
            }
            // All rows are written in one transaction, so the cache holds either the whole answer
            // or none of it.
            performInTransactionSuspending(
                dispatchers.source,
                IconLoader2(
                    dispatchers,
                    packageName,
                    entries,
                    null,
                    5
                )
            )
            return entries
        } catch (e: ServerConnectionException) {
            // HTTP 404 counts as an expected miss and returns empty without logging. Other status
            // codes are logged. Other connection failures are rethrown.
            if (e is HttpException) {
                val code: Int = e.statusCode
                if (code != 404) {
                    ErrorReporter2.log(e)
                }
            } else {
                throw e
            }
        } catch (e: SQLException) {
            ErrorReporter2.log(e)
        }
        return emptyList()
    }

    suspend fun isCategorizationEnabled(): Boolean {
        val catDebugMode: Any = performSuspending(
            dispatchers.source,
            true,
            false,
            KindTask(
                13
            )
        )
        // The result of KindTask(13) is read as a number, and only zero counts as enabled.
        return (catDebugMode as Number).toInt() == 0
    }

    /**
     * Rows with bit 2 set are dropped, which removes the tag rows built with 2. Category rows add
     * their similarPackage, and null values are skipped.
     */
    suspend fun getCachedSimilarPackages(packageName: String?): MutableList<String> {
        val results: MutableList<String> = ArrayList<String>()
        for (category in fetchAppCategories(packageName)) {
            val flags: Int = category.flags
            val similarPackage =
                if ((flags and 2) == 2) null else category.similarPackage
            if (similarPackage != null) {
                results.add(similarPackage)
            }
        }
        return results
    }

    /**
     * Compares the remote "similar_apps_version" with the version cached in preferences. The cache
     * defaults to -1, so the first run syncs whenever a server value exists. The new version is
     * stored only if requestSimilarAppsSync did not throw SQLException, so a failed sync is
     * retried after the next onAction. For example, cached 3 and server 4 means sync, then store
     * 4.
     */
    suspend fun refreshSimilarAppsVersion() {
        if (refreshInProgress.get()) {
            return
        }
        val serverVersion: Int? = appContext.getInt("similar_apps_version")
        // With no server value there is nothing to compare, so the check is marked done until the
        // config notifies again.
        if (serverVersion == null) {
            refreshInProgress.set(true)
            return
        }
        val cachedVersion = preferences.getInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", -1)
        if (cachedVersion != serverVersion) {
            try {
                requestSimilarAppsSync()
                val editor = preferences.edit()
                editor.putInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", serverVersion)
                editor.apply()
            } catch (e: SQLException) {
                ErrorReporter2.log(e)
            }
        }
        refreshInProgress.set(true)
    }

    suspend fun getSimilarAppsCount(packageName: String?): Serializable {
        // A null count from CountTask is treated as 0. A nonzero count is expanded into names by
        // LongValues.forEach with ListAppender.
        val count = (withContext(Dispatchers.IO, CountTask(this, packageName, null)) as Long?) ?: 0L
        if (count != 0L) {
            val results = ArrayList<String>()
            LongValues.forEach(count, ListAppender(28, this, results))
            return results
        }
        return emptyList<String>() as Serializable
    }

    /**
     * Reads through syncScope as a CategoryDatabaseProvider with fetching allowed. The unwrapped
     * result may be null.
     */
    suspend fun fetchSimilarApps(packageName: String?): LookupResult? {
        val result = (syncScope as CategoryDatabaseProvider).useDatabase(
            AccessMode.ALLOW_FETCHING,
            LookupTask(packageName, null)
        )
        return unwrapResult(result) as LookupResult?
    }

    /**
     * Listener callback from the remote config. Clearing the flag makes the next
     * fetchAppCategories repeat the version check.
     */
    override fun onAction() {
        refreshInProgress.set(false)
    }

    /**
     * Uses the same performSuspending path as the reads, with the two boolean arguments swapped.
     */
    suspend fun requestSimilarAppsSync() {
        performSuspending(
            dispatchers.source,
            false,
            true,
            KindTask(
                14
            )
        )
    }

    /**
     * Registers this instance so remote config changes reach onAction.
     */
    init {
        appContext.listeners.add(this)
    }
}
