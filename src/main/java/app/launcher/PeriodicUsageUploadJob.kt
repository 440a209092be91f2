/*
 * Collects a usage report from the stored NEXT_USAGE_REPORT_TIME up to one hour ago, then prunes
 * old records and returns a WorkManager Result. A missing start time fails the work; when
 * maybeShowSurvey is false, the periodic work is cancelled and the run fails.
 */
package app.launcher

import androidx.work.ListenableWorker.Result
import dralalio.launcher.usage.report.UsageReportUploadWorker

internal suspend fun UsageReportUploadWorker.periodicUsageUploadJob(): Result {
    if (hotseat.maybeShowSurvey()) {
        val lastTime = hotseat.preferences.getLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", 0)
        if (lastTime == 0L) {
            ErrorReporter2.reportError(IllegalStateException("Report start time not set"))
            return Result.failure()
        }
        val now = System.currentTimeMillis()
        // One hour before now.
        val pruneOldRecordTimeMillis = now - 3600000L
        // When the cutoff is not past the stored time, for example a start time within the last
        // hour, there is no window to report, so only pruning runs.
        if (pruneOldRecordTimeMillis <= lastTime) {
            pruneOldRecords(pruneOldRecordTimeMillis, pruneOldRecordTimeMillis)
            return Result.success()
        }
        val success = collectReport(lastTime, pruneOldRecordTimeMillis, now)
        if (!success) {
            return Result.retry()
        }
        pruneOldRecords(lastTime, pruneOldRecordTimeMillis)
        return Result.success()
    } else {
        survey.cancelWork(UsageReportMode.USAGE_REPORT_UPLOAD_PERIODICALLY)
    }
    return Result.failure()
}
