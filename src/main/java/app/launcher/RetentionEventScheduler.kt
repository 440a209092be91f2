/*
 * Suspending contract for WorkManager scheduling, keyed by UsageReportMode. Every operation
 * returns a kotlin Result, so callers check the returned value for failure.
 */
package app.launcher

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest

/**
 * Schedules the app's background work under the unique name of each [UsageReportMode].
 */
interface RetentionEventScheduler {

    /**
     * The policy decides what happens when work under the mode's name already exists; for example,
     * REPLACE cancels the pending work and enqueues this request.
     */
    suspend fun enqueueUniqueWork(
        usageReportMode: UsageReportMode,
        request: OneTimeWorkRequest,
        policy: ExistingWorkPolicy,
    ): Result<Unit>

    suspend fun isWorkScheduled(usageReportMode: UsageReportMode): Result<Boolean>

    suspend fun cancelWork(usageReportMode: UsageReportMode): Result<Unit>

    suspend fun enqueuePeriodicWork(
        usageReportMode: UsageReportMode,
        request: PeriodicWorkRequest,
        policy: ExistingPeriodicWorkPolicy,
    ): Result<Unit>
}
