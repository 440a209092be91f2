/*
 * Turns daily usage stats into per-item totals for one user, sorted longest first, or returns null
 * after handing a query failure to errorHandler.
 */
package app.launcher

import android.os.UserHandle
import dralalio.launcher.usage.stats.UnknownAppUseException

internal suspend fun UsageStats.aggregateUsage(
    usageQuery: UsageQuery,
    user: UserHandle
): List<Pair<ItemInfo, UsageDuration>>? {
    val result = queryStats(
        usageQuery,
        StatsInterval.INTERVAL_DAILY
    )

    // lengthBytes is summed per name, so records a:10, a:5, b:20 give b=20 then a=15; names with
    // no item for this user are dropped.
    return when (val error = result.exceptionOrNull()) {
        null -> result.getOrNull()
            ?.groupingBy { it.name }
            ?.fold(UsageDuration(0L)) { total, record -> total + record.lengthBytes }
            ?.mapNotNull { (name, length) ->
                items.findItem(GroupKey(name, user))?.let { item -> item to length }
            }
            ?.sortedByDescending { (_, v) -> v }

        else -> {
            errorHandler.handle(null, error as UnknownAppUseException)
            null
        }
    }

}
