/*
 * Provides the string serializer for local dates and parses text into a LocalDateWrapper.
 */
package app.launcher;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.serialization.KSerializer;

public final class LocalDateSerializer {
    public final KSerializer serializer() {
        return LocalDateStringSerializer.INSTANCE;
    }

    /**
     * With the default format, the text is normalized and parsed by java.time in ISO
     * year-month-day form, and a parse error is rethrown as DateTimeFormatException. Any other
     * mapping parses the raw string itself.
     */
    public static LocalDateWrapper parseLocalDate(LocalDateSerializer lDS, String str) {
        int flags = DateFormatFlags.DEFAULT_FLAGS;
        LazyValue formatHolder = DateFormatRegistry.DEFAULT_FORMAT;
        ItemMapping itemMapping = (ItemMapping) formatHolder.getValue();
        // The default format is parsed directly through java.time
        if (itemMapping == (ItemMapping) formatHolder.getValue()) {
            try {
                String normalized = HandlerFactory.normalizeInput(str.toString());
                LocalDateWrapper localDateWrapper = new LocalDateWrapper(LocalDate.parse(normalized));
                return localDateWrapper;
            } catch (DateTimeParseException e) {
                throw new DateTimeFormatException(e);
            }
        }
        return (LocalDateWrapper) itemMapping.parse(str);
    }
}
