/*
 * Static wrappers that send calls to platform and java.time APIs through one class: adaptive icon
 * checks and layer access, notification channel creation and renaming, Instant and Duration
 * arithmetic and conversion, vibration, and a ColorSpace cast. The methods share no state and need
 * no call order. Each body is a single library call or type check, so any exception comes straight
 * from that library call.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public abstract class ApiShims {
    /**
     * A null argument gives false, since instanceof is false for null.
     */
    public static boolean isAdaptiveIcon(Object obj) {
        return obj instanceof AdaptiveIconDrawable;
    }

    public static Drawable getAdaptiveForeground(AdaptiveIconDrawable drawable) {
        return drawable.getForeground();
    }

    public static Drawable getAdaptiveBackground(AdaptiveIconDrawable drawable) {
        return drawable.getBackground();
    }

    public static Instant dateToInstant(Date date) {
        return date.toInstant();
    }

    public static NotificationChannel createNotificationChannel(String channelName) {
        // Every call uses the same fixed channel id, so only the visible name differs between
        // channels built here; importance 4 is the platform's high importance level.
        return new NotificationChannel("com.google.android.gms.availability", channelName, 4);
    }

    public static int instantHashCode(Instant instant) {
        return instant.hashCode();
    }

    public static boolean isAfterEpoch(Instant instant) {
        // The comparison is strict, so Instant.EPOCH itself gives false.
        return instant.isAfter(Instant.EPOCH);
    }

    public static String formatIsoDate(LocalDateTime dt) {
        // ISO_LOCAL_DATE prints year-month-day only, dropping the time of day.
        return dt.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static void setChannelName(NotificationChannel channel, String name) {
        channel.setName(name);
    }

    public static Instant maxInstant() {
        return Instant.MAX;
    }

    public static Instant createEpochMinusInstant() {
        // A nano adjustment of 999999999 puts the result one nanosecond short of the next whole
        // epoch second.
        return Instant.ofEpochSecond(-3217862419201L, 999999999L);
    }

    public static void createFarFutureInstant() {
        Instant.ofEpochSecond(3093527980800L, 0L);
    }

    public static OffsetDateTime instantToOffsetUtc(Instant instant) {
        // With offset UTC the local fields equal the UTC clock fields, so offsetToLocalDateTime
        // afterwards just drops the offset.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static LocalDateTime offsetToLocalDateTime(OffsetDateTime odt) {
        return odt.toLocalDateTime();
    }

    public static boolean isDateTimeException(Exception ex) {
        // Pairs with the arithmetic here, because Instant.minus throws DateTimeException when the
        // result leaves the Instant range.
        return ex instanceof DateTimeException;
    }

    public static Instant subtractDurationFromInstant(Instant instant, Duration duration) {
        return instant.minus(duration);
    }

    public static void vibrateEffect(Vibrator vibrator, VibrationEffect effect) {
        vibrator.vibrate(effect);
    }

    public static ColorSpace castToColorSpace(Object obj) {
        // A non-ColorSpace argument throws ClassCastException; null passes through as null.
        return (ColorSpace) obj;
    }

    public static Duration subtractDuration(Duration a, Duration b) {
        // Duration.minus and plus throw ArithmeticException if the seconds overflow a long.
        return a.minus(b);
    }

    public static Duration addDuration(Duration a, Duration b) {
        return a.plus(b);
    }
}
