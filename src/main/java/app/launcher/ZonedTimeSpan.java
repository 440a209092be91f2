/*
 * Time span entry that adds a label, an order value and a special flag to the fields IndexedItem2
 * receives: id, name, start and end times with nanos, 24-hour format, days of week, time zone and
 * enabled. Equality and hashing extend the superclass versions with the label only, so order and
 * isSpecial never affect them.
 */
package app.launcher;

import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class ZonedTimeSpan
    extends IndexedItem2 {

    /** The label for this entry. */
    public final String label;

    /** The order of this entry. */
    public final int order;

    /** Whether this entry is special (type 3 or 4). */
    public final boolean isSpecial;

    /** Primary constructor. */
    public ZonedTimeSpan(
        final long id,
        final String name,
        final long startTime,
        final long endTime,
        final int startTimeNanos,
        final int endTimeNanos,
        final boolean is24HourFormat,
        final int daysOfWeek,
        final TimeZone timezone,
        final String label,
        final int order,
        final int specialType,
        final boolean enabled
    ) {
        super(id,
            name,
            startTime,
            endTime,
            startTimeNanos,
            endTimeNanos,
            is24HourFormat,
            daysOfWeek,
            timezone,
            enabled);

        this.label = label;
        this.order = order;
        // The raw specialType is not stored: 3 or 4 give true, and 2 or 5 give false.
        this.isSpecial = (specialType == 3) || (specialType == 4);
    }


    @Override
    public final boolean equals(final Object other) {
        // Read through the double negation: true when it is the same instance, or when other is a
        // ZonedTimeSpan, super.equals agrees and the labels match.
        return this == other
            || !(!(other instanceof ZonedTimeSpan)
            || !super.equals(other)
            || !Intrinsics.areEqual(
                this.label,
                ((ZonedTimeSpan) other).label));
    }

    @Override
    public final int hashCode() {
        // Folds the label into the superclass hash with the usual 31 multiplier, matching the
        // fields equals compares.
        return super.hashCode() * 31 + this.label.hashCode();
    }

}
