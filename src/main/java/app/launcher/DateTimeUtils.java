/*
 * Static one-line wrappers over java.time, NotificationManager and StrictMode builder calls,
 * giving callers one place to reach these platform APIs. None of the methods holds state or
 * depends on another.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateTimeUtils {
    public static DateTimeFormatter isoLocalDateFormatter() {
        return DateTimeFormatter.ISO_LOCAL_DATE;
    }

    public static NotificationChannel findAvailabilityChannel(NotificationManager notificationManager) {
        // Returns the channel registered under this fixed id, or null when it has not been
        // created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static int dayOfWeekIndex(DayOfWeek week) {
        // The ordinal counts from zero starting at Monday, so MONDAY gives 0 and SUNDAY gives 6.
        return week.ordinal();
    }

    public static boolean isDuration(Object duration) {
        return duration instanceof Duration;
    }

    public static Duration durationOfDays(long days) {
        return Duration.ofDays(days);
    }

    /**
     * Returns a new Duration and leaves the argument unchanged; one day plus 500 ms gives
     * PT24H0.5S.
     */
    public static Duration addMillis(Duration duration, long millis) {
        return duration.plusMillis(millis);
    }

    public static DateTimeFormatter isoLocalDateTimeFormatter() {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    }

    public static ZonedDateTime toZonedDateTime(Instant instant, ZoneId zoneId) {
        return instant.atZone(zoneId);
    }

    public static DateTimeFormatter withLocale(DateTimeFormatter fmt, Locale locale) {
        return fmt.withLocale(locale);
    }

    public static String formatZoned(ZonedDateTime zonedDateTime, DateTimeFormatter fmt) {
        return zonedDateTime.format(fmt);
    }

    public static int compareInstants(Instant instant, Instant other) {
        // Negative when instant is earlier than other, zero when they are equal, positive when it
        // is later.
        return instant.compareTo(other);
    }

    public static Duration parseDuration(String text) {
        // Expects ISO-8601 text such as PT1H30M, which parses to 90 minutes; malformed text throws
        // DateTimeParseException.
        return Duration.parse(text);
    }

    public static Duration addHours(Duration duration, long hours) {
        return duration.plusHours(hours);
    }

    public static Duration addSeconds(Duration duration, long seconds) {
        return duration.plusSeconds(seconds);
    }

    public static Duration addNanos(Duration duration, long nanos) {
        return duration.plusNanos(nanos);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Changes the builder in place; the builder it returns is the same object, so that value
        // is dropped.
        builder.detectUnbufferedIo();
    }

    public static void enableContentUriDetection(StrictMode.VmPolicy.Builder builder) {
        builder.detectContentUriWithoutPermission();
    }
}
