package app.launcher;

import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

/**
 * One calendar instance row: event id, title, begin and end times, Julian start and end days,
 * all-day flag, colour, the time zone the times are read in, and whether it is shown.
 *
 * The sort keys of the in-memory event order (SwitchTask kinds 5 to 9, mirroring "startDay ASC,
 * allDay ASC, begin ASC, end ASC, event_id ASC") read first to fifth; AppDataQuery kinds 2 and 3
 * compare index and position (start and end day) with the query's start day.
 */
public class IndexedItem2 {

    /** Event id (event_id column). */
    public final long fifth;

    public final String name;

    /** Begin time in milliseconds. */
    public final long start;

    /** End time in milliseconds. */
    public final long end;

    /** Julian day the instance starts on. */
    public final int index;

    /** Julian day the instance ends on. */
    public final int position;

    public final boolean allDay;

    public final int color;

    public final TimeZone timezone;

    public final boolean enabled;

    /** Sort keys, in the order of the SQL sort: startDay, allDay, begin, end. */
    public final int first;
    public final boolean second;
    public final long third;
    public final long fourth;

    public IndexedItem2(final long id, final String name, final long start, final long end,
                        final int startDay, final int endDay, final boolean allDay, final int color,
                        final TimeZone timezone, final boolean enabled) {
        this.fifth = id;
        this.name = name;
        this.start = start;
        this.end = end;
        this.index = startDay;
        this.position = endDay;
        this.allDay = allDay;
        this.color = color;
        this.timezone = timezone;
        this.enabled = enabled;
        this.first = startDay;
        this.second = allDay;
        this.third = start;
        this.fourth = end;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedItem2)) {
            return false;
        }
        final IndexedItem2 item = (IndexedItem2) other;
        return this.fifth == item.fifth
            && Intrinsics.areEqual(this.name, item.name)
            && this.start == item.start
            && this.end == item.end
            && this.index == item.index
            && this.position == item.position
            && this.allDay == item.allDay
            && this.color == item.color
            && Intrinsics.areEqual(this.timezone, item.timezone)
            && this.enabled == item.enabled;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.fifth);
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + Long.hashCode(this.start);
        result = result * 31 + Long.hashCode(this.end);
        result = result * 31 + this.index;
        result = result * 31 + this.position;
        result = result * 31 + Boolean.hashCode(this.allDay);
        result = result * 31 + this.color;
        result = result * 31 + (this.timezone == null ? 0 : this.timezone.hashCode());
        return result * 31 + Boolean.hashCode(this.enabled);
    }
}
