/*
 * Holds an immutable snapshot of one event. The title and the time range sit in small value
 * classes with their own equals and hashCode, so two states with the same title text, start, end
 * and all-day flag compare equal. timeText formats the range in the default locale's short time
 * style.
 */
package app.launcher;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * The calendar event the clock widget shows: the one going on now or the next one today
 * (CalendarObserver). Compared by value, so an unchanged event is not re-rendered.
 */
public final class EventState {
    public final Title title;
    public final Range range;
    public final boolean allDay;

    /**
     * The title may be null. Title keeps it as is, and its equals and hashCode accept it.
     */
    public EventState(String title, long start, long end, boolean allDay) {
        this.title = new Title(title);
        this.range = new Range(start, end);
        this.allDay = allDay;
    }

    /** Start and end time, or only the end once the event has begun; nothing for all-day events. */
    public final String timeText(long now) {
        if (allDay) {
            return null;
        }
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        String end = format.format(new Date(range.end));
        // Once now reaches start, only the end is shown. For example, with start 9:00, end 10:00
        // and now 9:30 in a 24-hour locale, this gives "– 10:00"; before 9:00 it gives "9:00 –
        // 10:00".
        if (now >= range.start) {
            return "– " + end;
        }
        return format.format(new Date(range.start)) + " – " + end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventState)) {
            return false;
        }
        EventState state = (EventState) other;
        return title.equals(state.title) && range.equals(state.range) && allDay == state.allDay;
    }

    @Override
    public final int hashCode() {
        // Combines title, range and flag with the multiplier 31, so states that are equal hash
        // alike.
        return (title.hashCode() * 31 + range.hashCode()) * 31 + (allDay ? 1 : 0);
    }

    public static final class Title {
        public final String text;

        public Title(String text) {
            this.text = text;
        }

        @Override
        public final boolean equals(Object other) {
            // Objects.equals lets two null titles compare equal; hashCode returns 0 for null to
            // match.
            return other instanceof Title && Objects.equals(text, ((Title) other).text);
        }

        @Override
        public final int hashCode() {
            return text == null ? 0 : text.hashCode();
        }
    }

    public static final class Range {
        public final long start;
        public final long end;

        public Range(long start, long end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Range && start == ((Range) other).start && end == ((Range) other).end;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode folds each 64-bit time into 32 bits before the two are combined.
            return Long.hashCode(start) * 31 + Long.hashCode(end);
        }
    }
}
