/*
 * Runs one maintenance pass in order: the update-tip check, an AnimationEvent built from the
 * shared components, a database cleanup when the time check allows it, and then usage-report
 * scheduling. The steps run one after another inside one suspend call. The maintenance timestamp
 * is saved only after every earlier step returns without throwing.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.savesystem.Database
import kotlin.time.Duration.Companion.days

class MaintenanceWorker(
  private val preferences: SharedPreferences,
  private val components: Equalizer,
  private val storage: Storage,
  private val syncer: UpdateTipManager,
  private val usagePolicy: Marker4,
  private val reporter: RetentionEventScheduler,
) {

  suspend fun doWork() {
    syncer.maybeShowUpdateTip()
    AnimationEvent(
        components.appScope,
        components.badges,
        components.bitmap,
        components.theme,
        components.itemSorter,
      )
      .invoke()

    // A missing cleanup time reads as 0, and the 30-day window is 2,592,000,000 ms.
    if (
      !isOlderThan(
        preferences.getLong("dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME", 0),
        30.days.inWholeMilliseconds,
      )
    ) {
      DatabaseCleaner(storage.database, storage.preferences).invoke()
    }

    uploadUsageReport()

    preferences.edit {
      putLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", System.currentTimeMillis())
    }
  }

  private suspend fun uploadUsageReport() {
    val manager = usagePolicy
    if (!manager.maybeShowSurvey()) return
    // Scheduling happens only when the query succeeds with false; a true result, or a failure read
    // as null, returns early.
    if (
      reporter
        .isWorkScheduled(UsageReportMode.USAGE_REPORT_UPLOAD_PERIODICALLY)
        .getOrNull() != false
    ) {
      return
    }
    usagePolicy.scheduleUsageReportUpload()
  }

  companion object
}
