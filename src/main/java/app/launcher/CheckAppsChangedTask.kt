package app.launcher

import timber.log.Timber

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageManager
import android.text.format.DateUtils
import kotlinx.coroutines.CoroutineScope
import androidx.room.util.performBlocking
import kotlinx.coroutines.async
import kotlinx.coroutines.Deferred

/**
 * Compares the stored app entries with the installed launcher activities and collects
 * the entries to upsert, disable, hide and remove.
 */
internal class CheckAppsChangedTask(private val host: SyncTask) {

    // Stored app entries.
    private lateinit var items: Array<MediaSnapshot>

    // Installed launcher activities by component key.
    private lateinit var componentMap: HashMap<ComponentKey, LauncherActivityInfo>

    private lateinit var iconCache: IconFactory
    private lateinit var packageManager: PackageManager

    // Installed activities; dropped again when their stored entry passes the check.
    private lateinit var upserts: HashSet<ComponentKey>

    // Uninstalled entries flagged 0x200 whose last update is older than two weeks.
    private lateinit var removals: HashSet<ComponentKey>

    // Uninstalled entries flagged neither 0x100 nor 0x200.
    private lateinit var disabled: HashSet<ComponentKey>

    // Uninstalled entries flagged 0x100 whose last update is older than three days.
    private lateinit var hidden: HashSet<ComponentKey>

    private var hasChanges = false
    private var currentTime = 0L
    private var lastUpdatedTime = 0L
    private var threeDayCutoff = 0L
    private var twoWeekCutoff = 0L

    // Awaited for uninstalled entries flagged 2.
    private lateinit var job: Deferred<Boolean>


    /**
     * Fills the four key sets and returns them with hasChanges, which ends false if any entry
     * flagged 2 met a failed async check.
     */
    suspend fun run(scope: CoroutineScope): SyncResult {

        packageManager = host.context.packageManager

        job = scope.async { ContextThemeLambda(host).invokeSuspend() as Boolean }

        lastUpdatedTime = host.preferences.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L)

        // Load the stored app entries.
        items = performBlocking(host.database.source, true, false, ActionDispatcher3(19)) as Array<MediaSnapshot>

        val activities = host.trackerHost.allActivities
        componentMap = HashMap(activities.size)

        val cache = host.userProfileCache

        iconCache = cache.newSession()
        upserts = HashSet<ComponentKey>()
        removals = HashSet<ComponentKey>()
        disabled = HashSet<ComponentKey>()
        hidden = HashSet<ComponentKey>()

        currentTime = System.currentTimeMillis()
        // Cutoffs are fixed once per run, so every entry is judged against the same instant; for
        // example, three days is 259,200,000 ms before currentTime.
        threeDayCutoff = currentTime - 3L * DateUtils.DAY_IN_MILLIS
        twoWeekCutoff = currentTime - 2L * DateUtils.WEEK_IN_MILLIS

        // Index the installed activities by component and user.
        for (activity in activities) {
            // Key: component name plus the user's serial number.
            val key = ComponentKey(activity.componentName, cache.getSerialNumber(activity.user))
            // Every installed activity starts as an upsert; only stored entries that fail
            // TaskHost.matches are taken out again, so new installs stay in.
            upserts.add(key)
            componentMap[key] = activity
        }

        val itemCount = items.size

        var index = 0
        // Cleared inside the loop and never set back, so one failed await leaves the whole result
        // marked false.
        hasChanges = true
        while (index < itemCount) {
            val pg = items[index]
            val activity = pg.mediaId
            val key = ComponentKey(ComponentName(activity, pg.title), pg.durationMs)
            val info = componentMap[key]

            if (info == null) {
                // Entries flagged 2 are only processed when the async check succeeds.
                if ((pg.state and 2) == 2) {
                    // The same job is awaited for every entry flagged 2, so it runs at most once
                    // however many such entries there are.
                    val ok = job.await()
                    if (!ok) {
                        hasChanges = false
                        index++
                        continue
                    }
                }

                // The app is not installed; decide whether to hide, remove or disable its entry.
                if ((pg.state and 256) == 256) {
                    // An entry updated exactly at the cutoff is kept; it is hidden only when
                    // strictly older.
                    if (threeDayCutoff > pg.updatedAt) {
                        hidden.add(key)
                    }
                } else if ((pg.state and 512) == 512) {
                    if (twoWeekCutoff > pg.updatedAt) {
                        removals.add(key)
                    }
                } else {
                    // Entries flagged neither 0x100 nor 0x200 are disabled at once, regardless of
                    // age.
                    disabled.add(key)
                }
            } else {
                // Installed app: it stays in the upserts only when the check passes.
                val app = ErrorReporter2.getPackageInfo(packageManager, activity)
                // Entries whose package info comes back null keep their key in upserts.
                if (app != null && !SyncTask.matches(info, pg, app, info.user, iconCache, lastUpdatedTime, false)) {
                    upserts.remove(key)
                }
            }

            index++
        }

        // Cancelled after the loop, whether or not it was ever awaited.
        job.cancel(null)

        Timber.d("CheckAppsChangedTask: upsert=" + upserts + " disable=" + disabled + " hide=" + hidden + " remove=" + removals)
        return SyncResult(upserts,removals, disabled, hidden, hasChanges)
    }


}
