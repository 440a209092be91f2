/*
 * Stamps the time of a database reinitialization in shared preferences and, for icon-related
 * reinitialization types, refreshes a cache and rebuilds the icon style before issuing an
 * asynchronous query. With forceUpdate set, the constructor writes the timestamp itself and
 * launches execute on appScope. Otherwise the caller must call execute, which writes the timestamp
 * then. One instance can execute only once.
 */
package app.launcher

import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import dralalio.launcher.savesystem.Database

class DatabaseReinitializer(
        private val forceUpdate: Boolean,
        private val reinitializationType: Int,
        private val appScope: CoroutineScope,
        private val preferences: SharedPreferences,
        private val database: Database,
        private val settings: Settings2,
        private val repository: Clock3,
        private val client: UserProfileCache,
        private val dispatcher: Cache2,
        private val scope: ActionsHelper,
        private val logger: AppComponents,
        private val packageManager: PackageManager,
        private val scheduler: Cursor2,
        private val iconPackLoader: IconMapper
) {

    companion object {

        const val KEY_LAST_UPDATED_DB_TIME = "dralalio.launcher.key.LAST_UPDATED_DB_TIME"

        const val REINITIALIZATION_TYPE_LABELS = 1

        const val REINITIALIZATION_TYPE_ICONS = 2

        const val REINITIALIZATION_TYPE_ALL_PROPERTIES = 3
    }

    /**
     * Read during construction, before init can write a new value, so it holds the earlier
     * timestamp, or 0 if none was ever stored.
     */
    private val lastUpdatedTime = preferences.getLong(KEY_LAST_UPDATED_DB_TIME, 0)

    /**
     * True for type 1 (LABELS) or 3 (ALL_PROPERTIES).
     */
    private val refreshLabels =
            reinitializationType == REINITIALIZATION_TYPE_LABELS ||
                    reinitializationType == REINITIALIZATION_TYPE_ALL_PROPERTIES
    /**
     * True for type 2 (ICONS) or 3; any other type value leaves both flags false.
     */
    private val refreshIcons =
            reinitializationType == REINITIALIZATION_TYPE_ICONS ||
                    reinitializationType == REINITIALIZATION_TYPE_ALL_PROPERTIES

    /**
     * Set on the first execute; a second call fails the check with IllegalStateException.
     */
    private var executing = false

    init {
        // The timestamp is written here when forced, which is why execute skips writing it, so
        // each instance stamps it once either way.
        if (forceUpdate) {
            preferences.edit { putLong(KEY_LAST_UPDATED_DB_TIME, System.currentTimeMillis()) }
            // Runs asynchronously on appScope, so a manual execute call on a forced instance would
            // hit the once-only check.
            appScope.launch { execute() }
        }
    }

    suspend fun execute() {
        if (!forceUpdate) {
            // update last updated time
            preferences.edit { putLong(KEY_LAST_UPDATED_DB_TIME, System.currentTimeMillis()) }
        }

        // a reinitializer runs only once
        check(!executing)

        executing = true

        AppLog.d("execute: reinitializationType=${when(reinitializationType) {
            REINITIALIZATION_TYPE_LABELS -> "LABELS"
            REINITIALIZATION_TYPE_ICONS -> "ICONS"
            REINITIALIZATION_TYPE_ALL_PROPERTIES -> "ALL_PROPERTIES"
            else -> "null"
        }})")

        // Only the icon branch exists, so a LABELS-only type goes straight to the query;
        // refreshCache runs before the new icon style is created.
        when {
            refreshIcons -> {
                scheduler.refreshCache()
                iconPackLoader.iconStyle = iconPackLoader.createIconStyle()
            }
        }

        // Issued for every reinitialization type, after any icon refresh.
        dispatcher.queryAsync(
                6,
                onResult = { appInfoQueryResult ->

                }
        )
    }
}
