/*
 * Reloads schedule items covering the next two days on the IO dispatcher and sets the next refresh
 * time, then schedules from the original start.
 */
package app.launcher

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private object RefreshScheduleCoroutine {
    suspend operator fun invoke(input: ScheduleCache) {
        val calendar = Calendar.getInstance()
        val from = calendar.timeInMillis
        // The window runs from now to the same time two days later, e.g. Monday 10:00 to Wednesday
        // 10:00.
        calendar.add(Calendar.DAY_OF_MONTH, 2)
        val until = calendar.timeInMillis
        input.items = withContext(Dispatchers.IO) {
            loadCalendarEvents(input, from, until)
        }
        // The default is four hours after the start, which is 14,400,000 ms.
        input.nextRefreshTime = from + 4 * 60 * 60 * 1000L
        val instances = input.items
        if (instances!!.any { it.repeatCount != 0 }) {
            // While a repeating item exists, refresh no later than one day after the normalized start
            calendar.timeInMillis = from
            normalize(calendar)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            // coerceAtMost keeps the earlier of the two candidate times.
            input.nextRefreshTime = input.nextRefreshTime.coerceAtMost(calendar.timeInMillis)
        }
        // This is given the load start time, not nextRefreshTime.
        input.scheduleNext(from)
    }
}
