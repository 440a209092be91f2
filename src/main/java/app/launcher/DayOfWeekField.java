/*
 * A DAY_OF_WEEK date-time field whose identity comes from its owner's range. The range is passed
 * to the base field, and equality and hashing compare only that range.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class DayOfWeekField extends DateTimeFieldBase {
    public final Owner owner;

    public DayOfWeekField(Owner owner) {
        super(FieldKind.DAY_OF_WEEK, owner.range, "dayOfWeekName");
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object object) {
        // Fields whose owners differ but have equal ranges count as equal, which matches hashCode
        // below.
        if (object instanceof DayOfWeekField && Intrinsics.areEqual(this.owner.range, ((DayOfWeekField) object).owner.range)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.owner.range.hashCode();
    }
}
