/*
 * Holds the usage breaker's enable and debug flags and computes usage figures from usage records.
 * The enable flag is a read-write delegate over a stored preference. The debug flag is copied into
 * a box that a preference listener keeps current. At construction the instance registers itself as
 * a listener on the app list manager. Both suspend queries wrap their outcome in a Result and
 * treat an empty query result separately.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * usageSource must also be an AppListManager, because init and queryUsageStats cast it.
 */
class UsageBreaker(preferences: SharedPreferences,
        private val usageSource: StubScoreCache,
        private val usageQuery: UsageSource
) : ServiceHolder, BatchStateListener {
    private val usageBreakerEnabled: PreferenceProperty<Boolean>
    private val debugUsageBreakerBox: DebugBreakerBox<Boolean>

    init {
        usageBreakerEnabled = preferences.booleanPreference(UsageBreaker.USAGE_BREAKER_ENABLED, false)
        val debugPreference = preferences.booleanPreference(UsageBreaker.DEBUG_USAGE_BREAKER, false)
        val box = DebugBreakerBox<Boolean>()
        // Keeps the box in sync with later changes of the preference
        box.value = debugPreference.value
        debugPreference.addChangeListener { box.value = it }
        debugUsageBreakerBox = box
        (usageSource as AppListManager).addListener(this)
    }

    var isUsageBreakerEnabled: Boolean by usageBreakerEnabled

    /**
     * Read-only here; it changes only through the debug preference, which the listener set in init
     * mirrors.
     */
    val debugUsageBreaker: Boolean by debugUsageBreakerBox

    /**
     * Ignores the added, updated and removed sets.
     */
    override fun accept(added: Set<*>, updated: Set<*>,
                            removed: Set<*>) {
    }

    override fun onFeedChanged(state: AppListNode, allCols: List<*>,
                              allContRecords: List<*>, cids: List<*>,
                              orphanContRecords: List<*>, isOfflineMode: Boolean,
                              isMeering: Boolean) {
        // Only disables the breaker; nothing in this listener turns it back on.
        if (state.type == 15 && allContRecords.isEmpty()) {
            isUsageBreakerEnabled = false
        }
    }

    /**
     * Finds the start of the run of records that reaches request.stop, where gaps of at most the
     * threshold join records into one run, or null if the last record ended too long before stop.
     * For example, with stop 1,000,000, a last record 900,000 plus 50,000 (gap 50,000) and a
     * previous one ending at 200,000 (gap 700,000), the result is 900,000.
     */
    suspend fun findLastUsage(request: UsageRequest): Result<Long?> {
        val result = usageQuery.queryUsageRecords(request)
        val error = result.exceptionOrNull()
        if (error == null) {
            val queryResult = result.getOrThrow().asReversed()
            if (queryResult.isEmpty()) {
                return Result.failure(UnknownAppUseException("No events found in the given time range"))
            } else {
                var lastStart: Long? = null
                // Walks back from the newest record until the gap to the next one exceeds the threshold
                queryResult.forEach {
                    if (lastStart == null) {
                        if (request.stop - (it.duration.inWholeMilliseconds + it.start) > USAGE_CONNECTED_THRESHOLD) {
                            return Result.success(null)
                        }
                        lastStart = it.start
                    } else {
                        val prevStop = it.duration.inWholeMilliseconds + it.start
                        if (lastStart!! - prevStop > USAGE_CONNECTED_THRESHOLD) {
                            return Result.success(lastStart)
                        }
                        lastStart = it.start
                    }
                }
                // No gap exceeded the threshold, so the run's start is the start of the first
                // record in the query result.
                return Result.success(lastStart)
            }
        } else {
            return Result.failure(error as UnknownAppUseException)
        }
    }

    /**
     * Sums usage time for the packages of the drafts node's children and counts overlapping time
     * only once. Packages whose record ends exactly at request.stop go into the third set.
     */
    suspend fun queryUsageStats(request: UsageRequest): Result<UsageSummary> {
        val draft: DraftsNode = (this.usageSource as AppListManager).draftsNode
        // LinkedHashSet drops duplicate package names and keeps the children's order.
        val packageNames: MutableSet<String> = LinkedHashSet()
        for (i in 0 until draft.childNodes.size) {
            val childNode = draft.childNodes[i] as ItemInfo
            packageNames.add(childNode.info.packageName)
        }
        val result = usageQuery.queryUsage(request, packageNames)
        val error = result.exceptionOrNull()
        if (error == null) {
            val queryResult = result.getOrThrow()
            if (queryResult.isEmpty()) {
                // No records gives zero time and two empty sets rather than a failure.
                return Result.success(UsageSummary(Duration.ZERO, emptySet(), emptySet()))
            } else {
                val stop = request.stop
                var lastStop = 0L
                var start: Duration = Duration.ZERO
                val screenIn: MutableSet<String> = LinkedHashSet(2)
                val usedApps: MutableSet<String> = LinkedHashSet(packageNames.size)
                for (item in queryResult) {
                    var itemDuration = item.duration
                    val itemStop = item.duration.inWholeMilliseconds + item.start
                    if (itemStop == stop) {
                        screenIn.add(item.name)
                    }
                    if (item.start < lastStop) {
                        // Overlaps the previous record: only the part after its end counts
                        val delta = (itemStop - lastStop).coerceAtLeast(0)
                        itemDuration = delta.milliseconds
                    }
                    usedApps.add(item.name)
                    start += itemDuration
                    lastStop = itemStop
                }
                return Result.success(UsageSummary(start, usedApps, screenIn))
            }
        } else {
            return Result.failure(error as UnknownAppUseException)
        }
    }

    companion object {
        private const val USAGE_BREAKER_ENABLED = "dralalio.launcher.key.ENABLE_USAGE_BREAKER"
        private const val DEBUG_USAGE_BREAKER = "dralalio.launcher.key.DEBUG_USAGE_BREAKER"
        /**
         * Ten minutes in milliseconds; a larger gap splits a usage run.
         */
        private const val USAGE_CONNECTED_THRESHOLD = 600_000L
    }
}
