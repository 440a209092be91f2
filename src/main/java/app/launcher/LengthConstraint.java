/*
 * Checks a span of characters as a decimal number of fixed or bounded length, then converts it.
 * When min and max agree, the constructor requires that length to be within 1..9. validate rejects
 * spans outside the bounds, parses the digits, negates the number if asked, and passes the int to
 * the converter, then wraps the result.
 */
package app.launcher;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class LengthConstraint extends ConstraintBase {
    public final Integer maxLength;
    public final Integer minLength;
    public final boolean negative;
    public final Converter converter;

    public LengthConstraint(Integer minLength, Integer maxLength, Converter converter, String name, boolean negative) {
        // The base gets a length only when min equals max. This includes the case where both are
        // null, which gives null.
        super(Intrinsics.areEqual(minLength, maxLength) ? minLength : null, name);
        boolean z;
        Integer fixedLength;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.converter = converter;
        this.negative = negative;
        if (Intrinsics.areEqual(minLength, maxLength)) {
            fixedLength = minLength;
        } else {
            fixedLength = null;
        }
        if (fixedLength != null) {
            // Nine digits always fit in an int, because 999,999,999 is below 2,147,483,647.
            IntRange condition = new IntRange(1, 9);
            int i = fixedLength;
            if (1 > i || i > condition.getLast()) {
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                throw new IllegalArgumentException(("Invalid length for field " + name + ": " + fixedLength).toString());
            }
        }
    }

    @Override
    public final LifecycleCallbacks validate(ValueType value, CharSequence seq, int start, int end) {
        Integer maxLength = this.maxLength;
        if (maxLength != null && end - start > maxLength) {
            // Too long: with max 4, start 0 and end 6 the length is 6, so this result carries 4.
            return new WidgetLruCache(maxLength, 7);
        }
        Integer minLength = this.minLength;
        if (minLength != null && end - start < minLength) {
            return new WidgetLruCache(minLength, 6);
        }
        // Parse the digits; a negative running total means the value overflowed
        int total = 0;
        Integer v;
        while (true) {
            if (start >= end) {
                v = total;
                break;
            }
            // Each char adds its offset from '0'. For example, "12" gives 1 and then 12.
            total = total * 10 + (seq.charAt(start) - '0');
            if (total < 0) {
                v = null;
                break;
            }
            start++;
        }
        if (v == null) {
            return AppHelper.eighthInstance;
        }
        int i = v;
        if (this.negative) {
            i = -i;
        }
        Object obj = this.converter.convert(value, i);
        // A null from the converter makes validate return null rather than an error result.
        if (obj == null) {
            return null;
        }
        return new IconFactory(obj);
    }
}
