/*
 * Turns date and time values into TimestampValue instants, and parses text into an Instant. Values
 * that carry their own zone or offset convert directly, while LocalDate and LocalDateTime take
 * their zone from the ConversionContext. canConvert lists the accepted kinds, and convert throws
 * the unsupportedType exception for anything else. parse tries a list of formatters in order and
 * returns the first successful result.
 */
package app.launcher;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class InstantConverter implements ValueConverter {
    @Override // app.launcher.ValueConverter
    public boolean canConvert(Object obj) {
        return ((obj instanceof Instant) || TimeCompat.isZonedDateTime(obj) || TimeCompat.isOffsetDateTime(obj)) || ((obj instanceof LocalDate) || (obj instanceof LocalDateTime) || (obj instanceof Date)) || (obj instanceof Calendar);
    }

    @Override // app.launcher.ValueConverter
    public final IllegalArgumentException unsupportedType(Object obj) {
        return ValueConverterDefaults.unsupportedType(this, obj);
    }

    @Override // app.launcher.ValueConverter
    public TimestampValue convert(Object obj, ConversionContext context) {
        // Instant is checked first. Each of the other zoned kinds is reduced to an Instant through
        // toInstant.
        if (obj instanceof Instant) {
            return TimestampValue.of((Instant) obj);
        }
        if (obj instanceof ZonedDateTime) {
            return TimestampValue.of(((ZonedDateTime) obj).toInstant());
        }
        if (obj instanceof OffsetDateTime) {
            return TimestampValue.of(((OffsetDateTime) obj).toInstant());
        }
        // A LocalDate becomes the start of that day in the context zone, so the same date gives
        // different instants in different zones.
        if (obj instanceof LocalDate) {
            return TimestampValue.of(((LocalDate) obj).atStartOfDay().atZone(context.getZoneId()).toInstant());
        }
        if (obj instanceof LocalDateTime) {
            return TimestampValue.of(((LocalDateTime) obj).atZone(context.getZoneId()).toInstant());
        }
        if (obj instanceof Date) {
            return TimestampValue.of(((Date) obj).toInstant());
        }
        if (obj instanceof Calendar) {
            return TimestampValue.of(((Calendar) obj).toInstant());
        }
        // Reached only for types that none of the checks above match. The exception is thrown
        // here, not returned.
        throw unsupportedType(obj);
    }

    /**
     * Returns null when the list is empty or every formatter fails. Only DateTimeException moves
     * on to the next formatter, so other exceptions reach the caller.
     */
    public Instant parse(String str, ZoneId zoneId, List<DateTimeFormatter> list) {
        Iterator<DateTimeFormatter> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            DateTimeFormatter dateTimeFormatter = it.next();
            try {
                TemporalAccessor accessor = TimeCompat.parse(str, dateTimeFormatter);
                // Without a zone in the text, the given zone is applied (midnight if no time was parsed)
                if (TimeCompat.asZone(accessor.query(TemporalQueries.zone())) == null) {
                    LocalDate date = TimeCompat.asLocalDate(accessor.query(TimeCompat.localDateQuery()));
                    LocalTime time = accessor.query(TemporalQueries.localTime());
                    if (time == null) {
                        time = TimeCompat.localTimeOf(TimeCompat.startOfDay(date));
                    }
                    accessor = TimeCompat.atZone(date, time, zoneId);
                }
                return TimeCompat.toInstant(accessor);
            } catch (DateTimeException ignored) {
                // try the next formatter
            }
        }
    }
}
