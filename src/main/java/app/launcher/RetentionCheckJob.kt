/*
 * Worker body that logs one analytics message per retention day reached since the launcher was
 * last set as default, then runs badge processing. It returns success at once when the launcher is
 * not the default. It saves the last logged day in a preference so that later runs skip days
 * already sent.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.work.ListenableWorker
import dralalio.launcher.analytics.AnalyticsSession
import dralalio.launcher.analytics.RetentionEventsWorker
import java.util.Locale

suspend fun retentionCheckJob(worker: RetentionEventsWorker): Any {
    val enabled = DefaultLauncherCheck.isDefaultLauncher(worker.workerDependencyA.value)

    if (!enabled) {
        return ListenableWorker.Result.success()
    }

    val currentTime = System.currentTimeMillis()
    val lastSetAsDefault = (worker.workerDependencyA.value as DefaultLauncherTracker).lastSetAsDefaultDate
    // Whole days, truncated: 2.5 days of milliseconds gives 2.
    val daysDiff = (currentTime - lastSetAsDefault) / (1000 * 60 * 60 * 24)
    val lastLoggedDay = worker.lastLoggedRetentionDayPref.value
    // Days after the last logged one, up to the current day count
    val range = LongRange((lastLoggedDay + 1).toLong(), daysDiff)
    // With last logged day 7 and daysDiff 10 the range is 8..10, so only retention days in that
    // span are sent; if daysDiff is below the start, the range is empty.
    val eligibleDays = RetentionEventsWorker.retentionDays.filter { it.toLong() in range }

    if (eligibleDays.isNotEmpty()) {
        for (day in eligibleDays) {
            val message = String.format(Locale.ENGLISH, "launcher_still_default_after_%dd", day)
            (worker.workerDependencyB.value as AnalyticsSession).logMessage(message)
        }

        // Saved so the next run's range starts after this day.
        val maxDayLogged = eligibleDays.last()
        worker.lastLoggedRetentionDayPref.value = maxDayLogged
    }

    val badge = worker.workerDependencyC.value as Badge
    val sharedPreferences = worker.sharedPrefs.value as SharedPreferences
    val badges = worker.workerDependencyA.value

    RetentionEventsWorker.processOperation(badge, sharedPreferences, badges)

    return ListenableWorker.Result.success()
}
