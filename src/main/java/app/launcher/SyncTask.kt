package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageInfo
import android.os.UserHandle
import kotlinx.coroutines.coroutineScope
import launcher.TrackerHost

/**
 * The full check of the stored apps against the installed activities that TrackerHost runs on the
 * first availability event (SyncLoader); CheckAppsChangedTask reads its dependencies from here.
 */
class SyncTask(
    @JvmField val trackerHost: TrackerHost,
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val userProfileCache: UserProfileCache,
    @JvmField val database: AppDao,
) {

    suspend fun checkAppsChanged(): SyncResult = coroutineScope {
        CheckAppsChangedTask(this@SyncTask).run(this)
    }

    companion object {
        /**
         * True when the stored entry of an installed activity is out of date: the package was
         * updated after the entry was written, the database was stamped for a refresh after it
         * (LAST_UPDATED_DB_TIME), or the caller forces it.
         */
        @JvmStatic
        fun matches(
            info: LauncherActivityInfo, entry: MediaSnapshot, packageInfo: PackageInfo, user: UserHandle,
            iconCache: IconFactory, lastUpdatedTime: Long, force: Boolean,
        ): Boolean = force || packageInfo.lastUpdateTime > entry.updatedAt || lastUpdatedTime > entry.updatedAt
    }
}
