/*
 * Tracks whether this app is the system's default home screen and whether this build is blocked by
 * remote configuration, and tells registered DefaultLauncherListener objects when either state
 * changes. updateDefaultState resolves the HOME intent on the IO dispatcher and notifies listeners
 * only when the answer differs from the last one seen. It then either stamps the set-as-default
 * date and records retention work, or cancels that work. The version check runs through
 * reregisterAll at most once a day, and on every remote config update, and its result is kept in
 * isLauncherDefault. Both paths share the listeners list and the prefs store.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import dralalio.launcher.analytics.RetentionEventsWorker
import dralalio.launcher.analytics.recordRetention
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultLauncherTracker(
    private val context: Context,
    private val remoteConfig: RemoteConfig,
    private val prefs: SharedPreferences,
    deepFolderOpenChecker: Folder,
    private val retentionScheduler: RetentionEventScheduler,
    activityLauncher: ActivityLauncher
) : StateEventListener, RemoteConfigListener, Badges2, Handler2 {
    var isLauncherDefault = false
        private set
    private var nextCheckTime = 0L
    @JvmField val listeners = ListenerList<DefaultLauncherListener>()
    /**
     * The default is the wall-clock time read when the tracker is built.
     */
    var firstStartDate: Long by PreferenceProperty(prefs, "dralalio.launcher.key.FIRST_START_TIME", System.currentTimeMillis())
    var lastSetAsDefaultDate: Long by PreferenceProperty(prefs, "dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", 0L)
    var suppressSetLauncherPrompt: Boolean by PreferenceProperty(prefs, "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)
    /**
     * Starts true, so a first updateDefaultState call while not default notifies listeners with
     * false and cancels retention work. A first call while already default notifies no one and
     * leaves lastSetAsDefaultDate as stored.
     */
    private var lastKnownDefault = true

    init {
        (activityLauncher as EasterEggHost).eventDispatcher.listeners.add(this)
        remoteConfig.listeners.add(this)
    }

    fun isBlacklistedVersion(): Boolean {
        // A null or empty list means no version is blacklisted.
        val blacklistedVersions = remoteConfig.readIntList("blacklisted_versions")
        // 1402 is the version code of this build
        return blacklistedVersions != null && !blacklistedVersions.isEmpty() && blacklistedVersions.contains(1402)
    }

    fun isSetLauncherPromptSuppressed(): Boolean {
        // Reads the same key string as suppressSetLauncherPrompt.
        return prefs.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)
    }

    suspend fun updateDefaultState(respectSuppressedPrompt: Boolean): Boolean {
        val defaultHomeApp = isDefaultHomeApp()
        if (lastKnownDefault != defaultHomeApp) {
            lastKnownDefault = defaultHomeApp
            val items = listeners.items
            for (i in items.size - 1 downTo 0) {
                items[i].markAsDefault(defaultHomeApp, isSetLauncherPromptSuppressed())
            }
            if (defaultHomeApp) {
                lastSetAsDefaultDate = System.currentTimeMillis()
                RetentionEventsWorker.recordRetention(retentionScheduler, prefs, this)
            } else {
                (retentionScheduler as WorkSchedulerImpl).cancelWork(UsageReportMode.RETENTION_EVENTS)
            }
        }
        if (defaultHomeApp) {
            return true
        }
        // When not default, this is true only if the caller asks to honor suppression and the user
        // has suppressed the prompt.
        return respectSuppressedPrompt && prefs.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)
    }

    suspend fun isDefaultHomeApp(): Boolean {
        val activityInfo: ActivityInfo? = withContext(Dispatchers.IO) {
            val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            context.packageManager.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        }
        // If no home activity resolves, the result is false.
        return activityInfo != null && activityInfo.packageName == "dralalio.launcher"
    }

    fun isVersionBlocked(): Boolean {
        val now = System.currentTimeMillis()
        val expirationLength = remoteConfig.getLong("app_version_expiration_length")
        // 1752497926262 is the build time of this version
        if (now > (expirationLength ?: 15552000000L) + 1752497926262L) {
            return true
        }
        val minVersion = remoteConfig.getLong("min_version")
        // Example: with min_version 1500, the build's 1402 is lower, so the version is blocked.
        if (minVersion != null && 1402L < minVersion) {
            return true
        }
        return isBlacklistedVersion()
    }

    override fun onDetach() {
    }

    // Re-evaluates the version state at most once a day
    override fun reregisterAll() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > nextCheckTime) {
            // elapsedRealtime is monotonic, so changing the wall clock neither skips nor repeats
            // checks. Because nextCheckTime starts at 0, the first call always checks.
            nextCheckTime = elapsedRealtime + 86400000L
            val versionBlocked = isVersionBlocked()
            if (isLauncherDefault != versionBlocked) {
                isLauncherDefault = versionBlocked
                val items = listeners.items
                for (i in items.size - 1 downTo 0) {
                    items[i].onChange()
                }
            }
        }
    }

    override fun onRemoteConfigUpdated() {
        // Checks at once without the daily throttle and leaves nextCheckTime unchanged.
        val versionBlocked = isVersionBlocked()
        if (isLauncherDefault != versionBlocked) {
            isLauncherDefault = versionBlocked
            val items = listeners.items
            for (i in items.size - 1 downTo 0) {
                items[i].onChange()
            }
        }
    }

    companion object
}
