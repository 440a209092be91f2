/*
 * Runs usage queries on a shared dispatcher through usageQueryBlock, and turns pairs of
 * millisecond timestamps into usage intervals.
 */
package app.launcher

import android.app.usage.UsageStatsManager
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UsageStatsProvider(
    val usageStatsManager: UsageStatsManager,
    val cache: PermissionChecker,
    val clock: UserProfileCache,
) {

    suspend fun queryUsage(query: UsageQuery): Result<StatsList> = withContext(CoroutineDispatchers.dispatcher) {
        usageQueryBlock(this@UsageStatsProvider, query)
    }
    companion object {

        @JvmStatic
        fun addInterval(
            result: ArrayList<UsageInterval>,
            end: Long,
            start: Long
        ) {
            // Note that end comes before start. For example, end 5000 and start 2000 give a
            // duration of 3 seconds, stored with start 2000.
            val duration = (end - start).toDuration(DurationUnit.MILLISECONDS)
            // A zero or negative span, meaning equal or reversed timestamps, adds nothing.
            if (duration > Duration.ZERO) {
                result.add(UsageInterval(start, duration))
            }
        }
    }
}
