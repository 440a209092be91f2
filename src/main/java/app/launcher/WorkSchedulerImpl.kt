/*
 * Wraps WorkManager to enqueue, check and cancel unique work named by a UsageReportMode's name.
 * Each suspend method awaits the WorkManager call and turns any Exception into a failed Result
 * holding UpdateWorkException. One lazily fetched WorkManager instance is shared by all methods.
 */
package app.launcher

import android.content.Context
import androidx.concurrent.futures.await
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import dralalio.launcher.util.UpdateWorkException

class WorkSchedulerImpl(
    private val context: Context
) : RetentionEventScheduler {

    /**
     * First read happens inside each method's try block, so a failure obtaining the instance also
     * becomes a failed Result.
     */
    private val workManagerHolder = lazy {
        WorkManager.getInstance(context)
    }

    override suspend fun enqueueUniqueWork(
        usageReportMode: UsageReportMode,
        request: OneTimeWorkRequest,
        policy: ExistingWorkPolicy,
    ): Result<Unit> {
        return try {
            val manager = workManagerHolder.value

            // Awaiting the operation's result makes success mean the enqueue was applied, not just
            // submitted; policy decides what happens when work with this name already exists.
            manager.enqueueUniqueWork(usageReportMode.name, policy, request).result.await()

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(
                UpdateWorkException("Failed to enqueue unique one-time work", e)
            )
        }
    }

    override suspend fun isWorkScheduled(usageReportMode: UsageReportMode): Result<Boolean> {
        return try {
            val manager = workManagerHolder.value
            val name = usageReportMode.name

            val results = manager.getWorkInfosForUniqueWork(name).await()

            // Any recorded work info counts, including finished or cancelled work still kept, so
            // true does not by itself mean the work is pending.
            Result.success(results.isNotEmpty())
        } catch (e: Exception) {
            Result.failure(
                UpdateWorkException("Failed to check if work is scheduled", e)
            )
        }
    }

    override suspend fun cancelWork(usageReportMode: UsageReportMode): Result<Unit> {
        return try {
            val manager = workManagerHolder.value

            manager.cancelUniqueWork(usageReportMode.name).result.await()

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(
                UpdateWorkException("Failed to cancel work", e)
            )
        }
    }

    override suspend fun enqueuePeriodicWork(
        usageReportMode: UsageReportMode,
        request: PeriodicWorkRequest,
        policy: ExistingPeriodicWorkPolicy
    ): Result<Unit> {
        return try {
            val instance = workManagerHolder.value

            instance.enqueueUniquePeriodicWork(usageReportMode.name, policy, request).result
                .await()

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(
                UpdateWorkException("Failed to enqueue unique periodic work", e)
            )
        }
    }
}
