/*
 * Static one-line adapters over Android framework, java.time and java.nio calls, so callers reach
 * display HDR checks, pin-item requests, notification channels, text classification, notification
 * snoozing, job constraints, autofill hints and instant-app queries through plain static methods.
 * No method keeps state; each forwards its arguments to a single platform call and returns that
 * call's result, if any. The two channel factories build NotificationChannel objects with fixed
 * ids and importance levels, and the channel getters and setters read or adjust such channels
 * afterwards.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;
import android.text.TextPaint;
import android.view.Display;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.widget.EditText;

import dralalio.launcher.notification.NotificationListener;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalTime;

public abstract class AndroidApiHelper {
    public static boolean isHdrDisplay(Display display) {
        return display.isHdr();
    }

    public static boolean acceptPinItemRequest(LauncherApps.PinItemRequest pinItemRequest) {
        return pinItemRequest.accept();
    }

    /**
     * The cast throws ClassCastException when obj is not a LauncherApps.PinItemRequest.
     */
    public static void castPinItemRequest(Object obj) {
        LauncherApps.PinItemRequest pinItemRequest = (LauncherApps.PinItemRequest) obj;
    }

    public static NotificationChannel getRankingChannel(NotificationListenerService.Ranking ranking) {
        return ranking.getChannel();
    }

    public static NotificationChannel createMorningChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, so this channel may show heads-up
        // alerts; the batch reminder channel below uses 3, IMPORTANCE_DEFAULT.
        return new NotificationChannel("morning-mode", name, 4);
    }

    public static NotificationChannel createBatchReminderChannel(String name) {
        return new NotificationChannel("batch_reminder", name, 3);
    }

    public static TextClassifier asTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    public static String getFontVariations(TextPaint textPaint) {
        return textPaint.getFontVariationSettings();
    }

    public static int toSecondOfDay(LocalTime localTime) {
        return localTime.toSecondOfDay();
    }

    public static TextClassification classifyText(TextClassifier tc, CharSequence text, int end) {
        // Classifies the span from index 0 up to end, exclusive; a null LocaleList lets the
        // classifier use its default locales.
        return tc.classifyText(text, 0, end, null);
    }

    public static void snoozeBriefly(NotificationListener listener, String s) {
        // The duration is in milliseconds, so the notification with key s is snoozed for just 1
        // ms.
        listener.snoozeNotification(s, 1L);
    }

    public static void noOp() {
    }

    public static Path buildPath(String s, String[] strArr) {
        // Joins s and every element of strArr with the default file system's separator.
        return Paths.get(s, strArr);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static void setAutofillHints(EditText editText, String[] strArr) {
        editText.setAutofillHints(strArr);
    }

    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }

    public static int getChannelImportance(NotificationChannel channel) {
        return channel.getImportance();
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        // Value 1 is Notification.VISIBILITY_PUBLIC, so the full notification content shows on the
        // lock screen.
        channel.setLockscreenVisibility(1);
    }

    public static boolean isInstantApp(PackageManager pm, String str) {
        return pm.isInstantApp(str);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
