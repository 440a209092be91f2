/*
 * Offers thin static wrappers around Android and java.time calls, each passing its arguments
 * straight to one platform method. They cover receiver registration, notification channel setup,
 * text classification reads, offset formatting and animator seeking. Callers compose the formatter
 * helpers by chaining. They start with newFormatterBuilder, then pass the returned builder to an
 * append method.
 */
package app.launcher;

import android.animation.AnimatorSet;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.textclassifier.TextClassification;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;

/**
 * Wrapper for SDK-specific APIs.
 */
public abstract class SystemApiHelper {
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // The flags argument goes to Context.registerReceiver unchanged, for example the exported
        // or not-exported flag newer Android releases expect.
        context.registerReceiver(receiver, filter, flags);
    }

    public static void setChannelDescription(NotificationChannel channel, String desc) {
        channel.setDescription(desc);
    }

    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static float getConfidence(TextClassification classification, String text) {

        // Returns the classifier's score, from 0 to 1, for the given entity type.
        return classification.getConfidenceScore(text);

    }

    public static CharSequence getClassificationLabel(TextClassification classification) {

        return classification.getLabel();

    }

    public static String getClassificationText(TextClassification classification) {

        return classification.getText();

    }

    public static NotificationChannel createUsageBreakerChannel(String name) {

        // The channel id is fixed, so repeat calls refer to the same channel; high importance
        // allows heads-up display.
        return new NotificationChannel("usage-breaker", name, NotificationManager.IMPORTANCE_HIGH);

    }

    public static void disableSound(NotificationChannel channel) {

        // Passing a null sound and null attributes makes notifications on this channel silent.
        channel.setSound(null, null);

    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {

        // Only senders holding the named permission can deliver to this receiver; the null handler
        // runs it on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);

    }

    public static DateTimeFormatterBuilder newFormatterBuilder() {

        return new DateTimeFormatterBuilder();

    }

    public static DateTimeFormatterBuilder appendOffsetPlain(DateTimeFormatterBuilder builder) {

        // Always prints hours and minutes with no colon: +05:30 gives "+0530", and a zero offset
        // prints "+0000".
        return builder.appendOffset("+HHMM", "+0000");

    }

    public static DateTimeFormatterBuilder appendOffsetId(DateTimeFormatterBuilder builder) {

        // Prints the ISO id with colons, such as "+05:30", and prints "Z" for zero.
        return builder.appendOffsetId();

    }

    public static DateTimeFormatterBuilder appendIsoOffsetSeconds(DateTimeFormatterBuilder builder) {

        // Lowercase minutes and seconds are printed only when non-zero: +05:30 gives "+0530",
        // +05:00 gives "+05", and zero gives "Z".
        return builder.appendOffset("+HHmmss", "Z");

    }

    public static void captureUtcOffset() {

        // Reads ZoneOffset.UTC without using it.
        ZoneOffset offset = ZoneOffset.UTC;

    }

    public static String offsetToString(ZoneOffset offset) {

        // Prints "Z" for UTC and otherwise a form like "+05:30".
        return offset.toString();

    }

    public static int totalSeconds(ZoneOffset offset) {

        // For example, +05:30 returns 19800.
        return offset.getTotalSeconds();

    }

    public static ZoneOffset offsetFrom(TemporalAccessor accessor) {

        // Throws DateTimeException if the accessor carries no offset.
        return ZoneOffset.from(accessor);

    }

    public static void setPlayTime(AnimatorSet set, long time) {

        // Seeks every child animation to the given time in milliseconds.
        set.setCurrentPlayTime(time);

    }
}
