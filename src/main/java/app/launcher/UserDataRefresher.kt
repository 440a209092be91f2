/*
 * Refreshes launcher user data. refresh reads the current icon pack, snapshots the worker state,
 * stamps the refresh time in preferences and queues a query yielding the pack label. It then
 * branches on the mode: only IA_AUTOCORRECT_AND_RESTORE loads, saves and counts users and resets
 * their icons. Every mode but ONLY_REFRESH fetches user data on the IO dispatcher.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class UserDataRefresher {
    /**
     * Accumulates across refresh calls on one instance and is never reset here.
     */
    var totalCount: Int = 0
    val refreshMode: Any
    val dataSource: Any
    val database: Any
    val launcherState: Any?
    val queryExecutor: Any
    val session: Any
    val contactSyncWorker: Any
    val repository: Any
    val preferences: Any
    var userData: UserDataResetter? = null

    constructor(
        context: Context,
        name: String,
        source: RefreshSource,
    ) {
        refreshMode = name
        dataSource = source
        database = context.applicationContext
        launcherState = source.config.createModule
        queryExecutor = AtomicBoolean(true)
        session = RefreshStatus.create(0, 0, 1)
        contactSyncWorker = SourceObserver(this, source.refreshMode)
        repository = DatabaseStorage(this)
        preferences = RefreshPreferences(0, this)
    }

    /**
     * refresh casts each field to the type this constructor takes, so it relies on an instance
     * built through here.
     */
    constructor(
        refreshMode: AppStateMode,
        dataSource: DataSource,
        database: Database,
        launcherState: LauncherState,
        queryExecutor: QueryExecutor,
        userData: UserDataResetter,
        session: IconPackRepository,
        contactSyncWorker: ContactSyncWorker,
        repository: ChannelHolder,
        preferences: SharedPreferences,
    ) {
        this.refreshMode = refreshMode
        this.dataSource = dataSource
        this.database = database
        this.launcherState = launcherState
        this.queryExecutor = queryExecutor
        this.userData = userData
        this.session = session
        this.contactSyncWorker = contactSyncWorker
        this.repository = repository
        this.preferences = preferences
    }

    suspend fun refresh(): RefreshResult {
        val repository = this.repository as ChannelHolder
        val session = this.session as IconPackRepository
        val refreshMode = this.refreshMode as AppStateMode
        session.getCurrentPack()
        val worker = contactSyncWorker as ContactSyncWorker
        // Stores the worker's current state in lastState before the timestamp and query steps.
        worker.lastState = worker.readState()
        (preferences as SharedPreferences).edit {
            putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
        }
        // A missing label becomes an empty string, so the query and fetch always get a non-null
        // argument.
        val packLabel = session.getPackLabel() ?: ""

        (queryExecutor as QueryExecutor).queryAsync(action = 3) { packLabel }
        // Only the autocorrect mode reloads, stores and counts the users.
        val pendingUsers: Map<*, *> = when (refreshMode) {
            AppStateMode.IA_AUTOCORRECT_AND_RESTORE -> {
                // Loading runs on the Default dispatcher with forceRefresh, while saving resumes
                // on the caller's context.
                val loadedUsers = withContext(Dispatchers.Default) {
                    repository.loadUsers(forceRefresh = true)
                }
                val savedUsers = repository.saveUsers(loadedUsers)
                val userIdentifiers = savedUsers.map { (user, profile) ->
                    Pair(user, profile)
                }
                (dataSource as DataSource).resetIcons(userIdentifiers, true)
                // For example, a totalCount of 2 plus three saved users gives 5, which is returned
                // now and kept for the next call.
                totalCount += savedUsers.size
                savedUsers
            }
            else -> emptyMap<Any?, Any?>()
        }
        // Covers the autocorrect mode and any other non-ONLY_REFRESH mode, and does nothing when
        // userData is null.
        if (refreshMode != AppStateMode.ONLY_REFRESH) {
            withContext(Dispatchers.IO) {
                userData?.fetch(packLabel)
            }
        }
        // pendingUsers is the saved map in autocorrect mode and an empty map otherwise.
        return RefreshResult(
            totalCount = totalCount,
            pendingUsers = pendingUsers,
        )
    }
}
