package dralalio.launcher.analytics

import android.content.SharedPreferences
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import app.launcher.DefaultLauncherTracker
import app.launcher.RetentionEventScheduler
import app.launcher.UsageReportMode
import java.util.concurrent.TimeUnit

/**
 * Schedules the worker for the first retention day not logged yet, counted from the
 * tracker's first start; a new call replaces the run still pending.
 */
suspend fun RetentionEventsWorker.Companion.recordRetention(
    scheduler: RetentionEventScheduler,
    prefs: SharedPreferences,
    tracker: DefaultLauncherTracker,
) {
    val lastLogged = prefs.getInt("dralalio.launcher.key.LAST_LOGGED_RETENTION_DAY", 0)
    val nextDay = retentionDays.firstOrNull { it > lastLogged } ?: return
    val dueAt = tracker.firstStartDate + TimeUnit.DAYS.toMillis(nextDay.toLong())
    val request = OneTimeWorkRequest.Builder(RetentionEventsWorker::class.java)
        .setInitialDelay((dueAt - System.currentTimeMillis()).coerceAtLeast(0L), TimeUnit.MILLISECONDS)
        .build()
    scheduler.enqueueUniqueWork(UsageReportMode.RETENTION_EVENTS, request, ExistingWorkPolicy.REPLACE)
}
