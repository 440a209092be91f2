/*
 * Records when the launcher's saved app data was last rebuilt and starts that rebuild, first
 * refreshing the icon pack cache and icon style when icons are included. Construction reads the
 * stored time and derives the refresh flags from reinitializationType. With forceUpdate, init
 * stamps the time and launches execute on appScope; otherwise a caller must invoke execute, which
 * stamps the time itself. Each instance may execute once, then hands itself to Host.queryAsync for
 * the rebuild.
 */
package app.launcher

import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.Host
import timber.log.Timber

import dralalio.launcher.savesystem.Database

class DatabaseReinitializer(
        private val forceUpdate: Boolean,
        @JvmField val reinitializationType: Int,
        private val appScope: CoroutineScope,
        @JvmField val preferences: SharedPreferences,
        @JvmField val database: Database,
        @JvmField val logger: AppComponents,
        @JvmField val factory: TaskFactory2,
        @JvmField val settings: Settings2,
        @JvmField val dispatcher: Badges,
        private val scheduler: Marker11,
        @JvmField val client: UserProfileCache,
        private val packageManager: PackageManager,
        private val iconPackLoader: AudioTaskC,
        @JvmField val scope: ActionsHelper
) {

    companion object {

        const val KEY_LAST_UPDATED_DB_TIME = "dralalio.launcher.key.LAST_UPDATED_DB_TIME"

        const val REINITIALIZATION_TYPE_LABELS = 1

        const val REINITIALIZATION_TYPE_ICONS = 2

        const val REINITIALIZATION_TYPE_ALL_PROPERTIES = 3
    }

    /**
     * Initialised before the init block can overwrite the key, so this holds the previous stamp,
     * or 0 if none was ever stored.
     */
    @JvmField val lastUpdatedTime = preferences.getLong(KEY_LAST_UPDATED_DB_TIME, 0)

    /**
     * Type 1 sets only this flag, type 2 only refreshIcons, type 3 both, and any other value
     * neither.
     */
    @JvmField val refreshLabels =
            reinitializationType == REINITIALIZATION_TYPE_LABELS ||
                    reinitializationType == REINITIALIZATION_TYPE_ALL_PROPERTIES
    @JvmField val refreshIcons =
            reinitializationType == REINITIALIZATION_TYPE_ICONS ||
                    reinitializationType == REINITIALIZATION_TYPE_ALL_PROPERTIES

    /**
     * Never reset, so a second execute on the same instance fails the check below.
     */
    private var executing = false

    init {
        if (forceUpdate) {
            // Stamped here for the forced case because execute skips stamping when forceUpdate is
            // true.
            preferences.edit { putLong(KEY_LAST_UPDATED_DB_TIME, System.currentTimeMillis()) }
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

        Timber.d("execute: reinitializationType=${when(reinitializationType) {
            REINITIALIZATION_TYPE_LABELS -> "LABELS"
            REINITIALIZATION_TYPE_ICONS -> "ICONS"
            REINITIALIZATION_TYPE_ALL_PROPERTIES -> "ALL_PROPERTIES"
            else -> "null"
        }})")

        // Runs only for types 2 and 3, and completes before the rebuild below is queued.
        when {
            refreshIcons -> {
                (scheduler as IconPackRepository).refreshCache()
                (iconPackLoader as IconPackLoader).iconStyle = (iconPackLoader as IconPackLoader).createIconStyle()
            }
        }

        // The model writer run (ActionLambda3 kind 9) rebuilds the labels and icons of every app.
        (dispatcher as Host).queryAsync(
                6,
                ActionLambda3(9, this)
        )
    }
}
