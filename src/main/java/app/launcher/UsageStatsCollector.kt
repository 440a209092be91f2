/*
 * Estimates per-app usage over a time window and returns up to five ranked entries. Notification
 * records and time slots are merged into one time-ordered event list. The code then walks
 * consecutive event pairs and credits the gap between them to the earlier event's app, but only
 * the part that falls inside an activity period. Gaps shorter than three seconds or longer than
 * three hours are ignored. The totals are sorted and mapped together with the package allowlist.
 */
package app.launcher

import kotlin.NoWhenBranchMatchedException
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending

internal class UsageStatsCollector(
    private val snapshot: DependencySnapshot,
    private val startTime: Long,
    private val endTime: Long
) {

    suspend fun collect(): List<*> {
        val snap = snapshot
        val timeSlotProvider = snap.timeSlotProvider
        val node = snap.notificationDao

        val timeSlots = timeSlotProvider.getTimeSlots(startTime, endTime)

        val fetchTask = FetchTask(startTime, endTime, node, 1)
        val notifications = performBlocking(node.database, true, true, fetchTask)

        val startTtl = snap.appDatabase.activityDao()
        val activities = performSuspending(
            startTtl.database, true, false, ActivityFetchTask(1, startTime, endTime)
        )

        val itemMap = snap.itemRepository.getItemMap()
        // Capacity is set to the combined size of both sources, since each notification and at
        // most each slot becomes one event.
        val events = ArrayList<NamedEntry>(notifications.size + timeSlots.size)

        for (nc in notifications) {
            val name = nc.appRef.resolve(
                snap.appKeyResolver
            )
            events += NamedEntry(name, nc.event.timestamp, EVENT_NOTIF)
        }

        for (slot in timeSlots) {
            val info = itemMap[slot.itemId]
            // Slots whose item is missing from the map or has no app key are dropped.
            val label = info?.appKey ?: continue
            events += NamedEntry(label, slot.timestamp, EVENT_USAGE)
        }

        if (events.size > 1) {
            events.sortWith(UsageComparator(16))
        }

        var slotIter = activities.iterator()
        val appData = LinkedHashMap<Any, AppUsage>()

        // With no events or no activity periods nothing can be credited, and an empty list is
        // returned.
        if (events.isNotEmpty() && activities.isNotEmpty()) {
            var previous = events.first()
            var currentActivity = slotIter.next()
            val gaps = MIN_USAGE_DURATION_MS..MAX_REASONABLE_USAGE_MS

            // The time between two consecutive events is credited to the earlier event's app,
            // clipped to the activity period that covers its start.
            for (i in 1 until events.size) {
                val seg = events[i]
                val segStart = previous.time
                val segEnd = seg.time

                // The activity cursor only moves forward, so activities must arrive ordered by
                // start time. Any activity that ends at or before the segment start is skipped,
                // but the last one is kept even if it has already ended.
                while (slotIter.hasNext() &&
                    currentActivity.start + currentActivity.duration <= segStart
                ) {
                    currentActivity = slotIter.next()
                }

                val activityStart = currentActivity.start
                val activityEnd = currentActivity.start + currentActivity.duration

                // For example, activity 1000..11000 with segment 4000..20000 gives overlap 11000
                // and a duration of 7000. A segment that starts at 500, before the activity, gets
                // no credit.
                val overlap = when {
                    activityStart <= segStart && activityEnd >= segStart ->
                        if (segEnd < activityEnd) segEnd else activityEnd
                    else -> null
                }

                val key = previous.name
                // The entry is created even when no time is credited, so an app can appear with a
                // zero duration.
                val usage = appData.getOrPut(key) { AppUsage() }

                if (overlap != null) {
                    val duration = overlap - segStart
                    require(duration >= 0)

                    // For example, a 2000 ms gap is below the 3000 ms minimum and adds neither a
                    // count nor any time.
                    if (duration in gaps) {
                        when (previous.kind) {
                            EVENT_USAGE -> usage.resumes++
                            EVENT_NOTIF -> usage.launches++
                            else -> throw NoWhenBranchMatchedException()
                        }
                        usage.durationMillis += duration
                    }
                }

                // The last event never starts a segment, so its app gets no time for it.
                previous = seg
            }

            val allowlist = snap.packageSettings.allowedPackages.get().toSet()
            val mappingState = UsageMappingState()
            // The sequence is lazy, so with take(5) only the first five sorted entries are passed
            // to the mapper.
            return appData.entries
                .sortedWith(UsageComparator(15))
                .asSequence()
                .map(UsageEntryMapper(snap, allowlist, mappingState, 14))
                .take(5)
                .toList()
        }

        return emptyList<Any>()
    }

    companion object {
        private const val EVENT_NOTIF = 2
        private const val EVENT_USAGE = 1
        private const val MIN_USAGE_DURATION_MS = 3000L
        private const val MAX_REASONABLE_USAGE_MS = 10_800_000L
    }
}
