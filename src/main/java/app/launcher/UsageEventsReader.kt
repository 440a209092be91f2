/*
 * Turns activity resume and stop events from UsageStatsManager into per-package usage sessions
 * over a time range. Both fetch methods move to the IO dispatcher and run a loader object built
 * from this reader, the range and the package filter. The companion routine collectUsageEvents
 * queries events through either a query builder or queryEvents. It then walks the events in time
 * order, keeps one open state per package and passes each finished session to a callback. An empty
 * query result can raise UnknownAppUseException when the user is locked or the usage-stats
 * permission is missing.
 */
package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UsageEventsReader(
    private val usageStatsManager: UsageStatsManager,
    private val permissionChecker: PermissionChecker,
    private val userState: UserProfileCache,
) {
    /**
     * A null packageNames means every package; an empty set yields no events.
     */
    suspend fun fetchEvents(
        range: TimeRange,
        packageNames: Set<String>?,
    ): Result<List<TimeEntry>> = withContext(Dispatchers.IO) {
        UsageStatsLoader(this@UsageEventsReader, range, packageNames)()
    }

    suspend fun fetchEventsWithUnlockCheck(
        range: TimeRange,
        packageNames: Set<String>?,
    ): Result<List<TimeEntry>> = withContext(Dispatchers.IO) {
        UsageStatsFetcher(this@UsageEventsReader, range, packageNames)()
    }

    private companion object {
        /**
         * The same record object is filled and passed to action for every session, so action must
         * copy its fields before returning.
         */
        fun collectUsageEvents(
            reader: UsageEventsReader,
            range: TimeRange,
            packageNames: Set<String>?,
            action: (UsageEventRecord) -> Unit,
        ) {
            // An empty filter returns here, so no query runs and action is never called.
            if (packageNames != null && packageNames.isEmpty()) return
            val start = range.start
            val end = range.end
            // The builder path asks only for resume and stop events and, when a filter is given,
            // for the listed packages.
            val queryResult = if (BuildFlags.useQueryBuilder) {
                val builder = AndroidApiBridge.newUsageEventsQueryBuilder(start, end)
                AndroidApiBridge.applyEventTypes(
                    builder,
                    UsageEvents.Event.ACTIVITY_RESUMED,
                    UsageEvents.Event.ACTIVITY_STOPPED,
                )
                packageNames?.let { names ->
                    AndroidApiBridge.setPackageNames(builder, *names.toTypedArray())
                }
                AndroidApiBridge.queryUsageEvents(
                    usageStatsManager = reader.usageStatsManager,
                    query = AndroidApiBridge.buildUsageEventsQuery(builder),
                )
            } else {
                reader.usageStatsManager.queryEvents(start, end)
            }
            // No events at all is treated as a possible access problem, not as idle time. It
            // throws if the user is locked and both lock flags are set, or if the permission is
            // missing. Otherwise it returns without calling action.
            if (queryResult == null || !queryResult.hasNextEvent()) {
                val userLocked = BuildFlags.checkUserUnlocked && !PlatformCompat.isUserUnlockedFor(
                    userManager = reader.userState.userManager,
                    userHandle = reader.userState.myUserHandle,
                )
                if (userLocked && BuildFlags.failIfLocked) {
                    throw UnknownAppUseException("User is not unlocked")
                }
                if (!(reader.permissionChecker as AppSettings).hasUsageStatsPermission()) {
                    throw UnknownAppUseException("Usage stats permission not granted")
                }
                return
            }
            val event = UsageEvents.Event()
            val record = UsageEventRecord().apply { packageName = "" }
            val active = mutableMapOf<String, PackageUsageState>()
            var lastTimestamp = 0L
            // Only the plain queryEvents path needs filtering here, since the builder already
            // restricted packages.
            val filterByPackage = packageNames != null && !BuildFlags.useQueryBuilder
            val stateCache = ArrayList<PackageUsageState>()
            while (queryResult.getNextEvent(event)) {
                if (filterByPackage && packageNames != null && event.packageName !in packageNames) {
                    continue
                }
                val timestamp = event.timeStamp
                // Events older than the last accepted one are dropped, so lastTimestamp never
                // decreases.
                if (timestamp < lastTimestamp) {
                    continue
                }
                lastTimestamp = timestamp
                when (event.eventType) {
                    UsageEvents.Event.ACTIVITY_RESUMED -> {
                        val packageName = event.packageName
                        val state = active[packageName] ?: run {
                            val recycled = stateCache.removeLastOrNull()?.apply {
                                firstStartMillis = timestamp
                                classNames.clear()
                                lastStartMillis = null
                            } ?: PackageUsageState(timestamp)
                            active[packageName] = recycled
                            recycled
                        }
                        val hasClasses = state.classNames.isNotEmpty()
                        // The last stop time only counts when no class of the package is still
                        // resumed.
                        val lastStartMillis = state.lastStartMillis.takeIf { !hasClasses }
                        // a resume more than 10 s after everything stopped closes the previous session
                        if (lastStartMillis != null && timestamp - lastStartMillis > 10000L) {
                            val firstStartMillis = state.firstStartMillis
                            record.packageName = packageName
                            record.startMillis = firstStartMillis
                            record.endMillis = lastStartMillis
                            action(record)

                            state.firstStartMillis = timestamp
                            state.classNames.clear()
                            state.lastStartMillis = null
                        }
                        state.classNames.add(event.className)
                    }

                    // With BuildFlags.skipNoStart set, pause events are ignored and only stops
                    // close classes.
                    UsageEvents.Event.ACTIVITY_STOPPED, UsageEvents.Event.ACTIVITY_PAUSED -> {
                        if (event.eventType == UsageEvents.Event.ACTIVITY_PAUSED && BuildFlags.skipNoStart) {
                            continue
                        }
                        val packageName = event.packageName
                        // A stop for a package with no open state, or with no resumed classes,
                        // changes nothing.
                        val state = active[packageName] ?: continue
                        val className = event.className
                        if (state.classNames.isEmpty()) {
                            continue
                        }
                        if (timestamp < state.firstStartMillis) {
                            throw IllegalArgumentException("timeStamp < firstStartMillis: $timestamp < ${state.firstStartMillis}")
                        }
                        // The session ends only once every resumed class has stopped. For example,
                        // a resume at 1000 and a stop at 5000 set the stop time to 5000. A resume
                        // at 20000 is more than 10000 ms later and emits 1000..5000. A resume at
                        // 12000 is not, so the session continues.
                        state.classNames.remove(className)
                        state.lastStartMillis = timestamp
                    }
                }
            }
            // Sessions still open at the end of the events are flushed here. A package with a
            // class still resumed ends at range.end, and any other package ends at its last stop.
            for ((packageName, state) in active) {
                val lastStartMillis = state.lastStartMillis.takeIf { state.classNames.isEmpty() }
                val end = lastStartMillis ?: end
                val firstStartMillis = state.firstStartMillis
                record.packageName = packageName
                record.startMillis = firstStartMillis
                record.endMillis = end
                action(record)
                stateCache += state
            }
            // Clearing the map leaves every state only in stateCache.
            active.clear()
        }
    }
}
