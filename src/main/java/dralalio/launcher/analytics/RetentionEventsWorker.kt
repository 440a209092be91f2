/*
 * Runs as a WorkManager coroutine worker that measures how long ago the app was first installed
 * and sends at most one retention analytics event per run, for the smallest threshold day that has
 * elapsed and is above the stored last-logged day. That stored day lives in SharedPreferences, so
 * progress survives between runs. Once an event is sent, the stored day is raised and the loop
 * stops, which leaves larger thresholds for later runs. The work runs on the IO dispatcher and
 * returns success.
 */
package dralalio.launcher.analytics

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.launcher.PreferenceProperty
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RetentionEventsWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Koin's inject delegates resolve lazily, so each dependency is fetched on first access inside
     * doWork.
     */
    private val preferences by inject<AppPreferences>()
    private val sharedPreferences by inject<SharedPreferences>()
    private val analyticsManager by inject<AnalyticsManager>()
    private val homeScreenRepository by inject<HomeScreenRepository>()

    /**
     * Read and written through SharedPreferences under this key; it holds the highest threshold
     * day already reported.
     */
    private var lastLoggedRetentionDay: Int by PreferenceProperty(
        sharedPreferences,
        "dralalio.launcher.key.LAST_LOGGED_RETENTION_DAY",
        0,
        1,
    )

    companion object {
        // Must stay ascending, because the loop reports the first match. Example: installed 35
        // days ago with 2 logged, day 3 matches and is reported; day 30 waits for the next run.
        internal val retentionDays =
            intArrayOf(1, 2, 3, 30, 90)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        // The first install time is in epoch milliseconds, the same unit as currentTimeMillis, so
        // the two can be subtracted directly.
        val installTime = applicationContext.packageManager
            .getPackageInfo(applicationContext.packageName, 0).firstInstallTime

        for (retentionDay in retentionDays) {
            // Report only the first reached retention day that has not been logged yet
            if (retentionDay > lastLoggedRetentionDay &&
                System.currentTimeMillis() - installTime >= TimeUnit.DAYS.toMillis(
                    retentionDay.toLong()
                )
            ) {

                analyticsManager.trackEvent(
                    AnalyticsEvent(
                        type = GoogleAnalyticsEvents.RETENTION_DAY.id,
                        extras = mapOf(
                            GoogleAnalyticsEvents.Param.RETENTION_DAY to retentionDay,
                            GoogleAnalyticsEvents.Param.LAUNCHER_HOME_SCREEN_COUNT to homeScreenRepository.getHomeScreenCount(),
                            GoogleAnalyticsEvents.Param.LAUNCHER_HOME_SCREEN_LINEUP to homeScreenRepository.getHomeScreenLineUp()
                        )
                    )
                )

                // Update the last logged retention day
                lastLoggedRetentionDay = retentionDay
                // Stopping here limits each run to a single event.
                break
            }
        }
        // Success is returned whether or not an event was sent.
        Result.success()
    }
}
