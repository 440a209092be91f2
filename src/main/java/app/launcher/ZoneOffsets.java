/*
 * Builds zone offsets from optional hour, minute and second parts, or by parsing text with a
 * formatter, wrapping each java.time ZoneOffset and turning java.time failures into other
 * exception types. Three lazily created values are also kept, each built from its own factory.
 */
package app.launcher;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import kotlinx.datetime.DateTimeFormatException;

public abstract class ZoneOffsets {
    public static final LazyValue UTC;
    public static final LazyValue MIN;
    public static final LazyValue MAX;

    static {
        ValueFactory valueFactory = ValueFactory.formatterUtc;
        UTC = new LazyValue(valueFactory);
        ValueFactory valueFactory2 = ValueFactory.formatterB;
        MIN = new LazyValue(valueFactory2);
        ValueFactory valueFactory3 = ValueFactory.formatterA;
        MAX = new LazyValue(valueFactory3);
    }

    public static final ZoneOffsetWrapper ofHoursMinutesSeconds(Integer num, Integer num2, Integer num3) {
        int i = 0;
        try {
            // With hours given, missing minutes and seconds default to 0; for example 5, null,
            // null gives +05:00.
            if (num != null) {
                int intValue = num.intValue();
                int intValue2 = num2 != null ? num2.intValue() : 0;
                if (num3 != null) {
                    i = num3.intValue();
                }
                return new ZoneOffsetWrapper(ZoneOffset.ofHoursMinutesSeconds(intValue, intValue2, i));
            }
            // Without hours, minutes may exceed 59 and are split: 90 becomes 1 hour 30 minutes,
            // and -90 becomes -1 and -30.
            if (num2 != null) {
                int intValue3 = num2.intValue() / 60;
                int intValue4 = num2.intValue() % 60;
                if (num3 != null) {
                    i = num3.intValue();
                }
                return new ZoneOffsetWrapper(ZoneOffset.ofHoursMinutesSeconds(intValue3, intValue4, i));
            }
            if (num3 != null) {
                i = num3.intValue();
            }
            // Seconds alone, or no parts at all, give a total-seconds offset; all nulls yields
            // offset zero.
            return new ZoneOffsetWrapper(ZoneOffset.ofTotalSeconds(i));
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static final ZoneOffsetWrapper parse(String str, DateTimeFormatter formatter) {
        try {
            // The query decides how the parsed fields become the offset, and the result is cast to
            // ZoneOffset.
            ZoneOffset offset = (ZoneOffset) formatter.parse(str, new ZoneOffsetQuery());
            return new ZoneOffsetWrapper(offset);
        } catch (DateTimeException e) {
            throw new DateTimeFormatException(e);
        }
    }
}
