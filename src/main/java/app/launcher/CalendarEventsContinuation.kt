/*
 * Returns calendar event instances for a millisecond window, either prebuilt by DialogHelper when
 * clock settings are enabled or read through an instance query. Query rows flow through
 * EventComparator into one shared list, and a boolean ref it can set decides whether that list is
 * re-sorted in memory before it is returned.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private suspend fun CalendarSource.calendarEvents(startMillis: Long, endMillis: Long): List<CalendarEvent> {
        // The cast throws ClassCastException unless clockSettings is a ClockSettings.
        return if ((filter.clockSettings as ClockSettings).enabled) {
            DialogHelper.instance.buildEvents(filter.value)
        } else {
            val events = ArrayList<CalendarEvent>()
            val tz = TimeZone.getDefault()
            val startDay = Calendar.getInstance().apply {
                timeInMillis = startMillis
            }.julianDay()
            // Rows starting on the window's first Julian day sort first, then rows ending on it,
            // then ascending fields; Locale.ROOT keeps the digits ASCII.
            val sortOrder = String.format(
                Locale.ROOT,
                "startDay = %d DESC, endDay = %d DESC, startDay ASC, allDay ASC, begin ASC, end ASC, event_id ASC",
                startDay, startDay
            )
            val instanceTzOffset = Ref.BooleanRef()
            val selection = CalendarFilterState.SELECTION
            val selectionArgs = CalendarFilterState.SELECTION_ARGS
            filter.queryInstances(
                startMillis,
                endMillis,
                selection,
                selectionArgs,
                sortOrder,
                EventComparator(
                    instanceTzOffset,
                    filter,
                    tz,
                    events
                )
            )
            // Re-sort in memory when the query callback asks for it
            if (instanceTzOffset.element) {
                // Selectors apply in order, and each later one only breaks ties.
                events.sortWith(
                    compareBy(
                        AppDataQuery(startDay, 2),
                        AppDataQuery(startDay, 3),
                        SwitchTask(5),
                        SwitchTask(6),
                        SwitchTask(7),
                        SwitchTask(8),
                        SwitchTask(9)
                    )
                )
            }
            events
        }
    }
